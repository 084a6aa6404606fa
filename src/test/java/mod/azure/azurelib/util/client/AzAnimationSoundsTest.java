/*
 * Tests the AzAnimationSounds handlers by playing one keyframe through each and comparing the text
 * of the first recorded sound, whose parts are identifier, category, position, volume, pitch,
 * attenuation and the relative flag. An instance initializer gives the shared client a client
 * world and defines test:step, so each test starts in a state where sounds can play. The mutable
 * sound field sets the identifier that play sends. The resolved counter shows whether a resolver
 * was reached. The remaining tests check that nothing plays or resolves without a usable world,
 * thread, identifier, target or context, and that contexts reject invalid values.
 */
package mod.azure.azurelib.util.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AzAnimationSoundsTest {
    /**
     * SERVER is built with false, which the unplayable-target test uses as a world whose sounds
     * must not play.
     */
    private static final class_1937 WORLD = new class_1937(true), SERVER = new class_1937(false);
    private final class_310 client = class_310.method_1551();
    private final class_1297 entity = new class_1297();
    private final class_2586 block = new class_2586();
    private String sound = "test:step";
    private int resolved;
    /**
     * This resolver always returns a playable local context, so a resolved count of 0 shows that
     * the guards stopped the call before the resolver ran.
     */
    private final AzSoundKeyframeHandler<Object> counted = AzAnimationSounds.contextual(event -> {
        resolved++;
        return AzSoundContext.local(class_3419.field_15248);
    });

    {
        // The client is one shared instance, so every test resets its world here and a test that
        // leaves it null affects no later test.
        client.field_1687 = WORLD;
        client.method_1483().defined.add(class_2960.method_12829("test:step"));
        entity.world = block.world = WORLD;
        entity.category = class_3419.field_15251;
        entity.position = new class_243(1, 2, 3);
        block.position = new class_2338(1, 2, 3);
    }

    /**
     * Returns "" when the handler played nothing. Otherwise it returns the first recorded sound's
     * text, and the list was cleared first so that sound comes from this call.
     */
    private <T> String play(AzSoundKeyframeHandler<T> handler, T animatable) {
        final var played = client.method_1483().played;
        played.clear();
        handler.handle(new AzSoundKeyframeEvent<>(animatable, new AzSoundKeyframeData(sound)));
        return played.isEmpty() ? "" : played.get(0).toString();
    }

    @Test
    void entity() {
        // The entity handler takes the entity's own category and position: field_15251 and (1, 2,
        // 3).
        assertEquals("test:step field_15251 (1.0, 2.0, 3.0) 1.0 1.0 field_5476 false",
            play(AzAnimationSounds.entity(), entity));
    }

    @Test
    void blockEntity() {
        // The block entity at (1, 2, 3) plays at its block centre, each coordinate plus 0.5,
        // giving (1.5, 2.5, 3.5) in category field_15245.
        assertEquals("test:step field_15245 (1.5, 2.5, 3.5) 1.0 1.0 field_5476 false",
            play(AzAnimationSounds.blockEntity(), block));
    }

    @Test
    void spatial() {
        assertEquals("test:step field_15254 (4.0, 5.0, 6.0) 1.0 1.0 field_5476 false",
            play(AzAnimationSounds.spatial(class_3419.field_15254, e -> new class_243(4, 5, 6)), entity));
    }

    @Test
    void local() {
        // A local sound sits at the origin with relative true and attenuation field_5478, unlike
        // the positioned handlers.
        assertEquals("test:step field_15248 (0.0, 0.0, 0.0) 1.0 1.0 field_5478 true",
            play(AzAnimationSounds.local(class_3419.field_15248), entity));
    }

    @Test
    void contextual() {
        // Attenuation is set explicitly here, so it reads field_5478 rather than the field_5476
        // seen in the other positioned results.
        assertEquals("test:step field_15250 (1.0, 2.0, 3.0) 0.5 2.0 field_5478 false",
            play(AzAnimationSounds.contextual(event -> AzSoundContext
                .spatial(class_3419.field_15250, event.getAnimatable().method_19538())
                .withVolume(0.5F)
                .withPitch(2.0F)
                .withAttenuation(class_1113.class_1114.field_5478)), entity));
    }

    @Test
    void noWorldPausedOrOffThreadNeverResolves() throws InterruptedException {
        // The new thread is not the one that created the client, so this call counts as
        // off-thread. The paused call and the null-world call then each test one guard on their
        // own.
        final var thread = new Thread(() -> play(counted, entity));
        thread.start();
        thread.join();
        client.paused = true;
        play(counted, entity);
        client.paused = false;
        client.field_1687 = null;
        play(counted, entity);
        assertEquals(0, resolved);
    }

    @Test
    void badIdentifiersPlayNothingAndWarnOnce() {
        final var err = new ByteArrayOutputStream();
        final var out = System.err;
        System.setErr(new PrintStream(err, true));
        var played = "";
        // There are three distinct bad identifiers, each given twice. Three log lines therefore
        // show one warning per distinct identifier, and the empty identifier logs as "identifier:
        // " followed by a newline.
        for (String bad : new String[] {"Bad:Id", "", "test:undefined", "Bad:Id", "", "test:undefined"}) {
            sound = bad;
            played += play(counted, entity);
        }
        System.setErr(out);
        final var log = err.toString();
        assertEquals("", played);
        assertEquals(3, log.lines().count(), log);
        assertTrue(log.contains("identifier: Bad:Id") && log.contains("identifier: \n"), log);
    }

    @Test
    void unplayableTargetsOrContextsPlayNothing() {
        final var handler = AzAnimationSounds.<class_1297>entity();
        final var blocks = AzAnimationSounds.<class_2586>blockEntity();
        // Each of the three rounds breaks exactly one condition per target. For the entity these
        // are removed, then silent, then a world built with false. For the block these are no
        // world, then a world built with false, then removed.
        entity.removed = true;
        block.world = null;
        var played = play(handler, entity) + play(blocks, block);
        entity.removed = false;
        entity.silent = true;
        block.world = SERVER;
        played += play(handler, entity) + play(blocks, block);
        entity.world = SERVER;
        entity.silent = false;
        block.world = WORLD;
        block.removed = true;
        assertEquals("", played + play(handler, entity) + play(blocks, block));
        // A null position, a null context and a zero volume each play nothing.
        assertEquals("", play(AzAnimationSounds.spatial(class_3419.field_15254, e -> null), entity)
            + play(AzAnimationSounds.contextual(event -> null), entity)
            + play(AzAnimationSounds.contextual(e -> AzSoundContext.local(class_3419.field_15248).withVolume(0)),
                entity));
    }

    @Test
    void contextRejectsInvalidValues() {
        final var context = AzSoundContext.local(class_3419.field_15248);
        final var invalid = IllegalArgumentException.class;
        // A NaN coordinate, a negative or NaN volume and a zero pitch are all rejected. Zero
        // volume is accepted but plays nothing, as the previous test shows.
        assertThrows(invalid, () -> AzSoundContext.spatial(class_3419.field_15248, new class_243(Double.NaN, 0, 0)));
        assertThrows(invalid, () -> context.withVolume(-0.5F));
        assertThrows(invalid, () -> context.withVolume(Float.NaN));
        assertThrows(invalid, () -> context.withPitch(0.0F));
        assertEquals(0.0F, context.withVolume(0.0F).volume());
    }
}
