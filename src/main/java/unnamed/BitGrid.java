package unnamed;

/**
 * Black/white module grid of a scanned QR image, one bit per pixel, packed 32 to an int per row
 * (set bit = black). TaggedHolder2.getBlackMatrix (binarizer) fills it; the QR detector in
 * TaggedWrapper reads it.
 */
public final class BitGrid {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[this.rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((this.bits[y * this.rowSize + (x / 32)] >>> (x & 31)) & 1) != 0;
    }

    public void set(int x, int y) {
        int offset = y * this.rowSize + (x / 32);
        this.bits[offset] |= 1 << (x & 31);
    }

    /** One text row per grid row: "X " for black, two spaces for white. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                sb.append(get(x, y) ? "X " : "  ");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
