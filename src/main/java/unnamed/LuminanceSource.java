package unnamed;

/**
 * Greyscale pixels of a camera frame for QR decoding: one luminance byte per pixel (0 = black,
 * 255 = white), rows of `width` bytes. Read by the binarizer (HybridBinarizer, through
 * TaggedHolder2.getBlackMatrix); each frame format supplies its own subclass.
 */
public abstract class LuminanceSource {
    public final int width;
    public final int height;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Row y into `row` when it is large enough (else into a new array), which is returned. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All pixels, row after row (width * height bytes). */
    public abstract byte[] getMatrix();
}
