package unnamed;

/**
 * Big-endian reader over a window of a byte array: BitReader under the name most wire formats use.
 * A read past the end throws TruncatedDataException.
 */
public class ByteReader extends BitReader {
    public ByteReader(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    /** Mode 1 reads the whole array. */
    public ByteReader(byte[] data, byte mode) {
        super(data, mode);
    }

    public final void skip(int count) {
        ensureAvailable(count);
        this.position += count;
    }

    /**
     * True when bytes are left over after a parse that should have used them all; a short read
     * has already thrown.
     */
    public final boolean failed() {
        return hasRemaining();
    }
}
