package unnamed;

import java.io.ByteArrayInputStream;

/**
 * In-memory input stream over a byte array: the app's own class, a plain ByteArrayInputStream.
 * CryptoUtils reads packets through it (unwrapPacket feeds a whole v2 packet to openV3Stream) and
 * returns decrypted v1 contents as one. The array is not copied.
 */
public final class BytesInputStream extends ByteArrayInputStream {
    public BytesInputStream(byte[] bytes) {
        super(bytes);
    }

    public BytesInputStream(byte[] bytes, int offset, int length) {
        super(bytes, offset, length);
    }

    // Bytes not read yet.
    public int remaining() {
        return count - pos;
    }
}
