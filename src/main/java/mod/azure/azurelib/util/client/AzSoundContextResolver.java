package mod.azure.azurelib.util.client;

import mod.azure.azurelib.animation.event.AzSoundKeyframeEvent;

/** The context to play a keyframe in, or {@code null}. */
@FunctionalInterface
public interface AzSoundContextResolver<T> {
    AzSoundContext resolve(AzSoundKeyframeEvent<T> event);
}
