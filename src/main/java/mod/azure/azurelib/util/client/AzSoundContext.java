package mod.azure.azurelib.util.client;

import java.util.Objects;

import net.minecraft.class_1113;
import net.minecraft.class_243;
import net.minecraft.class_3419;

/**
 * Immutable playback details supplied by a generic sound-keyframe resolver.
 *
 * @param source sound category used by Minecraft volume controls and muting
 * @param position world position, or local-listener coordinates when {@code relative} is true
 * @param volume finite non-negative instance volume
 * @param pitch finite positive instance pitch
 * @param attenuation sound attenuation model
 * @param relative whether the position is relative to the listener
 */
public record AzSoundContext(
    class_3419 source,
    class_243 position,
    float volume,
    float pitch,
    class_1113.class_1114 attenuation,
    boolean relative
) {
    /**
     * Every factory and with-method passes through here, so invalid values fail at construction
     * instead of reaching playback.
     */
    public AzSoundContext {
        Objects.requireNonNull(source);
        Objects.requireNonNull(position);
        Objects.requireNonNull(attenuation);
        // NaN or infinite coordinates are rejected.
        if (
            !Double.isFinite(position.field_1352)
                || !Double.isFinite(position.field_1351)
                || !Double.isFinite(position.field_1350)
        ) throw new IllegalArgumentException("Sound position must be finite");
        // Zero volume is allowed; contextual then skips playback.
        if (!Float.isFinite(volume) || volume < 0.0F)
            throw new IllegalArgumentException("Sound volume must be finite and non-negative");
        // Zero pitch is rejected, unlike zero volume.
        if (!Float.isFinite(pitch) || pitch <= 0.0F)
            throw new IllegalArgumentException("Sound pitch must be finite and positive");
    }

    /** Linearly attenuated world-space sound using normal Minecraft volume and pitch. */
    public static AzSoundContext spatial(class_3419 source, class_243 position) {
        return new AzSoundContext(source, position, 1.0F, 1.0F, class_1113.class_1114.field_5476, false);
    }

    /** Unattenuated listener-local sound using normal Minecraft volume and pitch. */
    public static AzSoundContext local(class_3419 source) {
        // The origin with relative true places the sound at the listener.
        return new AzSoundContext(source, class_243.field_1353, 1.0F, 1.0F, class_1113.class_1114.field_5478, true);
    }

    /**
     * Returns a new validated copy; withVolume(-0.5F) throws, withVolume(0.0F) is accepted.
     */
    public AzSoundContext withVolume(float volume) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withPitch(float pitch) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }

    public AzSoundContext withAttenuation(class_1113.class_1114 attenuation) {
        return new AzSoundContext(source, position, volume, pitch, attenuation, relative);
    }
}
