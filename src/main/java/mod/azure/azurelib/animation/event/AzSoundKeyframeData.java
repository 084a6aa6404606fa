/*
 * Holds a keyframe's raw sound identifier string, unparsed and unchecked.
 */
package mod.azure.azurelib.animation.event;

/** A sound keyframe's data. */
public class AzSoundKeyframeData {
    private final String sound;

    public AzSoundKeyframeData(String sound) { this.sound = sound; }

    public String getSound() { return sound; }
}
