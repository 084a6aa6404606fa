/*
 * Pairs the animatable that reached a sound keyframe with that keyframe's data, and hands both to
 * a handler. Both fields are stored as given.
 */
package mod.azure.azurelib.animation.event;

/** A sound keyframe that an animation reached. */
public class AzSoundKeyframeEvent<T> {
    private final T animatable;
    private final AzSoundKeyframeData keyframeData;

    public AzSoundKeyframeEvent(T animatable, AzSoundKeyframeData keyframeData) {
        this.animatable = animatable;
        this.keyframeData = keyframeData;
    }

    public T getAnimatable() { return animatable; }

    public AzSoundKeyframeData getKeyframeData() { return keyframeData; }
}
