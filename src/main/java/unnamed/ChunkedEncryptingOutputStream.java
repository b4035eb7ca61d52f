package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Body of a PCP2 file, written after the 28-byte header that CryptoUtils.openV3Writer has already
 * put on out (magic, int32 chunk size, int64 plaintext length, 12-byte base nonce).
 *
 * The plaintext is cut into chunks of CHUNK_SIZE bytes (the value the header announces); only the
 * last chunk may be shorter, and an empty plaintext has no chunks. Chunk n is sealed with
 * AeadCipher.encrypt (AES-256-GCM) under CryptoUtils.fragmentNonce(n, baseNonce), the same
 * counter-in-bytes-8..11 derivation as the v3 fragments, with associatedData(n, count) as
 * associated data, and written as ciphertext followed by its 16-byte tag. A full chunk is
 * therefore CHUNK_SIZE + 16 bytes on disk, and a reader knowing the header can locate and check
 * every chunk, including that none was dropped or reordered.
 *
 * Exactly size bytes must be written: more throws at the write, fewer throws at close.
 */
public final class ChunkedEncryptingOutputStream extends OutputStream {
    // Must match the chunk size openV3Writer records in the header.
    public static final int CHUNK_SIZE = 1048576;
    public static final int TAG_SIZE = AeadCipher.TAG_SIZE;

    private final byte[] key;
    private final OutputStream out;
    private final byte[] baseNonce;
    private final long size;
    private final int chunkCount;
    private final byte[] buffer;
    private int buffered;
    private int chunkIndex;
    private long written;
    private boolean closed;

    public ChunkedEncryptingOutputStream(byte[] key, OutputStream out, byte[] baseNonce, long size) {
        if (key == null || out == null || baseNonce == null) {
            throw new NullPointerException("clave, flujo y nonce son obligatorios");
        }
        if (baseNonce.length != AeadCipher.NONCE_SIZE) {
            throw new IllegalArgumentException("nonce de " + baseNonce.length + " bytes");
        }
        if (size < 0) {
            throw new IllegalArgumentException("tamaño negativo: " + size);
        }
        this.key = key;
        this.out = out;
        this.baseNonce = baseNonce.clone();
        this.size = size;
        this.chunkCount = chunkCount(size, CHUNK_SIZE);
        // Small files do not need a full 1 MiB buffer.
        this.buffer = new byte[(int) Math.min(CHUNK_SIZE, Math.max(size, 1L))];
    }

    /**
     * Number of chunks a plaintext of the given length is cut into: ceil(length / chunkSize),
     * 0 for an empty plaintext.
     */
    public static int chunkCount(long length, int chunkSize) {
        long count = (length + chunkSize - 1) / chunkSize;
        if (count > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("demasiados trozos para " + length + " B");
        }
        return (int) count;
    }

    /**
     * Associated data of chunk index of count: LABEL_V2 then both values as big-endian int32,
     * laid out like CryptoUtils.buildV3Header does for v3.
     */
    public static byte[] associatedData(int index, int count) {
        byte[] label = CryptoUtils.LABEL_V2;
        ProtoWriter writer = new ProtoWriter(label.length + 8);
        writer.writeRawBytes(label.length, label);
        writer.writeInt32(index);
        writer.writeInt32(count);
        return writer.buffer;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        if (off < 0 || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException("off=" + off + " len=" + len + " de " + b.length);
        }
        if (len == 0) {
            return;
        }
        if (written + len > size) {
            throw new IOException("Se escriben mas bytes de los anunciados (" + size + " B)");
        }
        while (len > 0) {
            int n = Math.min(len, buffer.length - buffered);
            System.arraycopy(b, off, buffer, buffered, n);
            buffered += n;
            off += n;
            len -= n;
            written += n;
            if (buffered == buffer.length) {
                sealChunk();
            }
        }
    }

    // Encrypts the buffered bytes as the next chunk and writes ciphertext plus tag.
    private void sealChunk() throws IOException {
        if (buffered == 0) {
            return;
        }
        if (chunkIndex >= chunkCount) {
            throw new IOException("trozo " + chunkIndex + " fuera de 0.." + (chunkCount - 1));
        }
        byte[] sealed = CryptoUtils.encryptFragment(key, CryptoUtils.fragmentNonce(chunkIndex, baseNonce), associatedData(chunkIndex, chunkCount), buffer, buffered);
        out.write(sealed);
        chunkIndex++;
        buffered = 0;
    }

    // Only whole chunks can be sealed, so flush pushes out what is already encrypted.
    @Override
    public void flush() throws IOException {
        ensureOpen();
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        Throwable failure = null;
        try {
            sealChunk();
            if (written != size) {
                throw new IOException("Se escribieron " + written + " B y se anunciaron " + size);
            }
            out.flush();
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            java.util.Arrays.fill(buffer, (byte) 0);
            try {
                out.close();
            } catch (IOException e) {
                if (failure == null) {
                    throw e;
                }
                failure.addSuppressed(e);
            }
        }
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Flujo cerrado");
        }
    }
}
