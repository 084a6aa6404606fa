/*
 * Runs every command-line argument, as a sound identifier, through five handlers from
 * AzAnimationSounds and prints what each one played. main first gives the shared client a world,
 * registers two identifiers with its sound manager, and places an entity and a block entity in
 * that world. For each argument, play clears the sound manager's played list, hands the handler
 * one keyframe event, and prints the first recorded sound or "nothing played".
 */
package mod.azure.azurelib.example;

import mod.azure.azurelib.animation.controller.keyframe.handler.AzSoundKeyframeHandler;
import mod.azure.azurelib.animation.event.*;
import mod.azure.azurelib.util.client.*;

import net.minecraft.*;

/** Plays each sound identifier given through every helper, doing the game's part. */
public final class AzAnimationSoundsExample {

    public static void main(String[] args) {
        final var client = class_310.method_1551();
        // The world is created with true, which the test's WORLD also uses; the test shows that a
        // handler resolves nothing while field_1687 is null.
        client.field_1687 = new class_1937(true);
        // The sounds.json that a mod would ship.
        final var sounds = client.method_1483().defined;
        // Only identifiers in this set are found by the sound manager, so any other argument
        // prints "nothing played" for every handler.
        sounds.add(class_2960.method_12829("azurelib:step"));
        sounds.add(class_2960.method_12829("azurelib:roar"));
        final var entity = new class_1297();
        final var block = new class_2586();
        // Both targets share one world so that they pass the same world checks.
        entity.world = block.world = client.field_1687;
        entity.category = class_3419.field_15251;
        entity.position = new class_243(10, 64, -3);
        block.position = new class_2338(4, 70, 8);
        for (String sound : args) {
            System.out.println(sound);
            play("entity", AzAnimationSounds.entity(), entity, sound);
            play("blockEntity", AzAnimationSounds.blockEntity(), block, sound);
            play("local", AzAnimationSounds.local(class_3419.field_15250), entity, sound);
            // The lambda ignores the entity, so this handler always plays at (0, 64, 0), not at
            // the entity's position.
            play("spatial", AzAnimationSounds.spatial(class_3419.field_15254, e -> new class_243(0, 64, 0)),
                entity, sound);
            // The context is built from the entity's own position, with volume 0.5 and pitch 1.5
            // in place of the defaults.
            play("contextual", AzAnimationSounds.<class_1297>contextual(event -> AzSoundContext
                .spatial(class_3419.field_15248, event.getAnimatable().method_19538())
                .withVolume(0.5F)
                .withPitch(1.5F)), entity, sound);
        }
    }

    /**
     * Clearing the list first makes get(0) the sound from this handler alone, never one left over
     * from the previous call.
     */
    private static <T> void play(String name, AzSoundKeyframeHandler<T> handler, T animatable, String sound) {
        final var played = class_310.method_1551().method_1483().played;
        played.clear();
        handler.handle(new AzSoundKeyframeEvent<>(animatable, new AzSoundKeyframeData(sound)));
        System.out.println("  " + name + ": " + (played.isEmpty() ? "nothing played" : played.get(0)));
    }
}
