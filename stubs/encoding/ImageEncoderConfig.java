// Stands in for a library's internals that no job of this app reaches.
package encoding;

public final class ImageEncoderConfig {
    public final int quality;
    public final CompressionMode mode;

    public ImageEncoderConfig(int quality, CompressionMode mode) {
        this.quality = quality;
        this.mode = mode;
    }
}
