package mod.azure.azurelib.util.client;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import mod.azure.azurelib.AzureLib;
import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

/**
 * Convenience resolvers for common animation sound contexts.
 */
public final class AzAnimationSounds {

    /** Identifiers already reported because they are malformed or missing from {@code sounds.json}. */
    private static final Set<String> WARNED = new HashSet<>();

    /**
     * Static helpers only; never instantiated.
     */
    private AzAnimationSounds() {}

    /** Plays spatially at a client-side entity unless it is removed or silent. */
    public static <T extends class_1297> AzSoundKeyframeHandler<T> entity() {
        // Both category and position come from the entity itself, so a silent or removed entity
        // yields no context and nothing plays.
        return contextual(event -> {
            T animatable = event.getAnimatable();
            return animatable.method_37908().field_9236
                && !animatable.method_31481()
                && !animatable.method_5701()
                    ? AzSoundContext.spatial(animatable.method_5634(), animatable.method_19538())
                    : null;
        });
    }

    /** Plays spatially at the center of a client-side block entity unless it is removed. */
    public static <T extends class_2586> AzSoundKeyframeHandler<T> blockEntity() {
        return spatial(class_3419.field_15245, block -> {
            final var world = block.method_10997();
            // The world is null while the block entity is not placed, which suppresses playback.
            return world != null && world.field_9236 && !block.method_11015()
                ? class_243.method_24953(block.method_11016())
                : null;
        });
    }

    /** Resolves one position per callback and suppresses playback when it returns {@code null}. */
    public static <T> AzSoundKeyframeHandler<T> spatial(
        final class_3419 category,
        final Function<T, class_243> position
    ) {
        return contextual(event -> {
            final var resolved = position.apply(event.getAnimatable());
            return resolved == null ? null : AzSoundContext.spatial(category, resolved);
        });
    }

    /** Plays at the listener without attenuation. */
    public static <T> AzSoundKeyframeHandler<T> local(final class_3419 category) {
        return contextual(event -> AzSoundContext.local(category));
    }

    /**
     * Full escape hatch for category, position, relative playback, volume, pitch, and attenuation.
     * Playback only happens with a loaded world, while not paused and on the client thread.
     */
    public static <T> AzSoundKeyframeHandler<T> contextual(final AzSoundContextResolver<T> resolver) {
        return event -> {
            final var client = class_310.method_1551();
            // These checks run before the resolver, so resolvers never see a missing world, a
            // paused game or a call off the client thread.
            if (client.field_1687 == null || client.method_1493() || !client.method_18854()) return;
            final var context = resolver.resolve(event);
            // A null context or zero volume skips playback; no sound instance is created.
            if (context != null && context.volume() > 0.0F) play(event, context);
        };
    }

    private static void play(AzSoundKeyframeEvent<?> event, AzSoundContext context) {
        final var client = class_310.method_1551();
        final var identifier = event.getKeyframeData().getSound();
        final var position = context.position();
        final var soundId = class_2960.method_12829(identifier);
        // A blank identifier is rejected even if it parses.
        if (soundId == null || identifier.isBlank()) {
            warnOnce(identifier, "Invalid animation sound identifier: {}");
            return;
        }
        final var soundManager = client.method_1483();
        // Unregistered sounds are skipped with a warning rather than passed to the sound manager.
        if (soundManager.method_4869(soundId) == null) {
            warnOnce(identifier, "Animation sound is not defined in sounds.json: {}");
            return;
        }
        soundManager.method_4873(new class_1109(
            soundId,
            context.source(),
            context.volume(),
            context.pitch(),
            class_5819.method_43047(),
            false,
            0,
            context.attenuation(),
            position.field_1352,
            position.field_1351,
            position.field_1350,
            context.relative()));
    }

    /**
     * Only reached from the client thread guarded in contextual, so the unsynchronized set is not
     * shared across threads.
     */
    private static void warnOnce(String identifier, String message) {
        // add returns false for an identifier already present, so each bad identifier is logged
        // once for the life of the class.
        if (WARNED.add(identifier)) AzureLib.LOGGER.warn(message, identifier);
    }
}
