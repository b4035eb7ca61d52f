package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads the body of a PCP2 file, the format ChunkedEncryptingOutputStream writes. CryptoUtils.
 * openV3Stream has already consumed the 28-byte header (magic, int32 chunk size, int64 plaintext
 * length, 12-byte base nonce) and hands over its values.
 *
 * The plaintext of length bytes is cut into ChunkedEncryptingOutputStream.chunkCount(length,
 * chunkSize) chunks; every chunk but the last holds chunkSize bytes, and an empty plaintext has
 * none. Chunk n is ciphertext plus 16-byte tag, opened with CryptoUtils.decryptFragment under
 * CryptoUtils.fragmentNonce(n, baseNonce) and ChunkedEncryptingOutputStream.associatedData(n,
 * count), so a chunk that was altered, dropped, reordered or moved into a file of another length
 * fails. Plaintext is returned only after its chunk has been authenticated.
 *
 * A body that ends early throws EOFException; a chunk that does not decrypt, or bytes after the
 * last chunk, throw IOException (cause CorruptedDataException or the cipher's exception). The
 * stream owns in and closes it.
 */
public final class ChunkedDecryptingInputStream extends InputStream {
    private static final int TAG_SIZE = ChunkedEncryptingOutputStream.TAG_SIZE;
    // The largest sealed chunk a Java array can hold.
    private static final int MAX_SEALED = Integer.MAX_VALUE - 8;
    // Sealed chunks are read in steps of at most this much, so a header announcing a huge chunk
    // does not allocate it before the bytes are actually there.
    private static final int READ_STEP = ChunkedEncryptingOutputStream.CHUNK_SIZE + TAG_SIZE;

    private final byte[] key;
    private final InputStream in;
    private final byte[] baseNonce;
    private final int chunkSize;
    private final long length;
    private final int chunkCount;
    private int chunkIndex;
    // Plaintext of the chunk being returned and the next index to return from it.
    private byte[] plain;
    private int plainPos;
    // Plaintext bytes not returned yet.
    private long remaining;
    private boolean trailerChecked;
    private boolean closed;

    public ChunkedDecryptingInputStream(byte[] key, InputStream in, byte[] baseNonce, int chunkSize, long length) throws CorruptedDataException {
        if (key == null || in == null || baseNonce == null) {
            throw new NullPointerException("clave, flujo y nonce son obligatorios");
        }
        int count;
        try {
            if (baseNonce.length != AeadCipher.NONCE_SIZE || chunkSize <= 0 || chunkSize > MAX_SEALED - TAG_SIZE || length < 0) {
                throw new IllegalArgumentException("cabecera v2 invalida");
            }
            count = ChunkedEncryptingOutputStream.chunkCount(length, chunkSize);
        } catch (IllegalArgumentException e) {
            // The header values come from the file: an impossible one means a damaged file.
            try {
                in.close();
            } catch (IOException closeError) {
            }
            throw new CorruptedDataException();
        }
        this.key = key;
        this.in = in;
        this.baseNonce = baseNonce.clone();
        this.chunkSize = chunkSize;
        this.length = length;
        this.chunkCount = count;
        this.remaining = length;
    }

    // Plaintext length announced by the header.
    public long length() {
        return length;
    }

    // Plaintext bytes still to be returned.
    public long remaining() {
        return remaining;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        if (off < 0 || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException("off=" + off + " len=" + len + " de " + b.length);
        }
        if (len == 0) {
            return 0;
        }
        if (plain == null || plainPos >= plain.length) {
            if (!nextChunk()) {
                return -1;
            }
        }
        int n = Math.min(len, plain.length - plainPos);
        System.arraycopy(plain, plainPos, b, off, n);
        plainPos += n;
        remaining -= n;
        return n;
    }

    // What is left of the chunk already decrypted.
    @Override
    public int available() throws IOException {
        ensureOpen();
        return plain == null ? 0 : plain.length - plainPos;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        wipe();
        in.close();
    }

    // Reads and opens the next chunk; false once all chunks are read and nothing follows them.
    private boolean nextChunk() throws IOException {
        wipe();
        if (chunkIndex >= chunkCount) {
            checkTrailer();
            return false;
        }
        int index = chunkIndex;
        int plainLength = index == chunkCount - 1 ? (int) (length - (long) index * chunkSize) : chunkSize;
        byte[] sealed = readSealed(index, plainLength + TAG_SIZE);
        byte[] decrypted;
        try {
            decrypted = CryptoUtils.decryptFragment(key, CryptoUtils.fragmentNonce(index, baseNonce), ChunkedEncryptingOutputStream.associatedData(index, chunkCount), sealed);
        } catch (Exception e) {
            throw new IOException("El trozo " + index + " no descifra", e);
        }
        if (decrypted == null || decrypted.length != plainLength) {
            throw new IOException("El trozo " + index + " no tiene " + plainLength + " B", new CorruptedDataException());
        }
        chunkIndex++;
        plain = decrypted;
        plainPos = 0;
        return true;
    }

    // Reads exactly size bytes of chunk index, growing the array only as bytes arrive.
    private byte[] readSealed(int index, int size) throws IOException {
        byte[] sealed = new byte[Math.min(size, READ_STEP)];
        int filled = 0;
        while (filled < size) {
            if (filled == sealed.length) {
                sealed = Arrays.copyOf(sealed, (int) Math.min(size, (long) sealed.length * 2));
            }
            int n = in.read(sealed, filled, sealed.length - filled);
            if (n < 0) {
                throw new EOFException("Fichero v2 truncado en el trozo " + index + " de " + chunkCount);
            }
            filled += n;
        }
        return sealed;
    }

    // The writer puts nothing after the last chunk; anything there means the file was altered.
    private void checkTrailer() throws IOException {
        if (trailerChecked) {
            return;
        }
        if (in.read() >= 0) {
            throw new IOException("Bytes de mas tras el ultimo trozo v2", new CorruptedDataException());
        }
        trailerChecked = true;
    }

    private void wipe() {
        if (plain != null) {
            Arrays.fill(plain, (byte) 0);
            plain = null;
        }
        plainPos = 0;
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Flujo cerrado");
        }
    }
}
