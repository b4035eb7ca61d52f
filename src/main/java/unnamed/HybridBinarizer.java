package unnamed;

/**
 * Binarizer state of one QR frame: the luminance source, the black/white grid once computed, and
 * the row buffer and 32-bucket luminance histogram of the small-image path. TaggedHolder2 (kind 8)
 * holds it as primary; getBlackMatrix computes and caches `matrix`.
 */
public final class HybridBinarizer {
    public final LuminanceSource source;
    public BitGrid matrix;
    public byte[] rowBuffer = new byte[0];
    public final int[] buckets = new int[32];

    public HybridBinarizer(LuminanceSource source) {
        this.source = source;
    }
}
