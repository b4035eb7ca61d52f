package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads a window of the plaintext of a PCP3 file as one stream, decrypting one fragment at a
 * time. The window starts offset plaintext bytes into the file and is length bytes long
 * (CryptoUtils.openV3Fragments computes it from the prefix and suffix to leave out).
 *
 * Fragment n sits at CryptoUtils.fragmentOffset(chunkSize, n) and is chunkSize + 16 bytes long,
 * except the last one, which runs to the end of the file. It is opened exactly as readFragment
 * does: nonce CryptoUtils.fragmentNonce(n, baseNonce), associated data
 * CryptoUtils.buildV3Header(n, chunkCount). A fragment that is absent, cut or does not decrypt
 * makes the read throw an IOException instead of returning wrong bytes.
 *
 * The stream owns the RandomAccessFile and closes it.
 */
public final class V3FragmentStream extends InputStream {
    private final byte[] key;
    private final RandomAccessFile file;
    private final byte[] baseNonce;
    private final int chunkSize;
    private final int chunkCount;
    // Plaintext position of the next byte to return, counted from the start of the file.
    private long position;
    // Bytes of the window still to return.
    private long remaining;
    private byte[] plain;
    private int plainIndex = -1;
    private boolean closed;

    public V3FragmentStream(byte[] key, RandomAccessFile file, byte[] baseNonce, int chunkSize, int chunkCount, int offset, long length) {
        if (chunkSize <= 0 || chunkCount <= 0) {
            throw new IllegalArgumentException("Cabecera v3 invalida");
        }
        if (offset < 0 || length < 0) {
            throw new IllegalArgumentException("ventana invalida: " + offset + "+" + length);
        }
        this.key = key;
        this.file = file;
        this.baseNonce = baseNonce.clone();
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
        this.position = offset;
        this.remaining = length;
    }

    // Plaintext bytes left to read.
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
        if (remaining <= 0) {
            return -1;
        }
        int index = (int) (position / chunkSize);
        int within = (int) (position % chunkSize);
        byte[] fragment = fragment(index);
        if (within >= fragment.length) {
            throw new EOFException("Fragmento " + index + " mas corto de lo esperado");
        }
        int n = (int) Math.min(Math.min(len, fragment.length - within), remaining);
        System.arraycopy(fragment, within, b, off, n);
        position += n;
        remaining -= n;
        return n;
    }

    // Skipping needs no decryption: only the position moves.
    @Override
    public long skip(long n) throws IOException {
        ensureOpen();
        if (n <= 0) {
            return 0L;
        }
        long skipped = Math.min(n, remaining);
        position += skipped;
        remaining -= skipped;
        return skipped;
    }

    // What can be returned from the fragment already decrypted.
    @Override
    public int available() throws IOException {
        ensureOpen();
        if (remaining <= 0 || plain == null || position / chunkSize != plainIndex) {
            return 0;
        }
        int within = (int) (position % chunkSize);
        return (int) Math.max(0L, Math.min(plain.length - within, remaining));
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (plain != null) {
            java.util.Arrays.fill(plain, (byte) 0);
            plain = null;
        }
        file.close();
    }

    // Decrypts fragment index, keeping only the latest one in memory.
    private byte[] fragment(int index) throws IOException {
        if (plain != null && plainIndex == index) {
            return plain;
        }
        if (index < 0 || index >= chunkCount) {
            throw new EOFException("Fragmento " + index + " fuera de 0.." + (chunkCount - 1));
        }
        long start = CryptoUtils.fragmentOffset(chunkSize, index);
        long fileLength = file.length();
        long length = index == chunkCount - 1 ? fileLength - start : chunkSize + 16L;
        if (length <= 16 || start + length > fileLength) {
            throw new EOFException("Falta el fragmento " + index + " del fichero v3");
        }
        byte[] encrypted = new byte[(int) length];
        file.seek(start);
        file.readFully(encrypted);
        byte[] decrypted;
        try {
            decrypted = CryptoUtils.decryptFragment(key, CryptoUtils.fragmentNonce(index, baseNonce), CryptoUtils.buildV3Header(index, chunkCount), encrypted);
        } catch (Exception e) {
            throw new IOException("El fragmento " + index + " no descifra", e);
        }
        if (plain != null) {
            java.util.Arrays.fill(plain, (byte) 0);
        }
        plain = decrypted;
        plainIndex = index;
        return decrypted;
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Flujo cerrado");
        }
    }
}
