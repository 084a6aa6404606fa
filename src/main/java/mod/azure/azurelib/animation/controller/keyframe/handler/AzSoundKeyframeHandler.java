package mod.azure.azurelib.animation.controller.keyframe.handler;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

/** Called when an animation reaches a sound keyframe. */
@FunctionalInterface
public interface AzSoundKeyframeHandler<T> {
    void handle(AzSoundKeyframeEvent<T> event);
}
