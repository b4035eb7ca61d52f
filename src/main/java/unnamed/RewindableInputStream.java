package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that can give back bytes already read, up to a fixed number: the app's own
 * push-back stream, used by CryptoUtils.openV3Stream to probe a format magic and put it back.
 *
 * Pushed-back bytes sit at the end of buffer, from position to buffer.length; position equals
 * buffer.length when nothing is pushed back. Both fields are public because callers push back by
 * lowering position and copying the bytes into buffer themselves (openV3Stream does). Reads take
 * pushed-back bytes first, then go on to the wrapped stream.
 */
public final class RewindableInputStream extends FilterInputStream {
    // Pushed-back bytes, stored at indexes position..buffer.length-1.
    public byte[] buffer;
    public int position;
    private boolean closed;

    public RewindableInputStream(InputStream in, int size) {
        super(in);
        if (in == null) {
            throw new NullPointerException("flujo nulo");
        }
        if (size <= 0) {
            throw new IllegalArgumentException("tamaño de retroceso " + size + " <= 0");
        }
        this.buffer = new byte[size];
        this.position = size;
    }

    public RewindableInputStream(InputStream in) {
        this(in, 1);
    }

    // Bytes pushed back and not yet read again.
    public int pushedBack() {
        return buffer.length - position;
    }

    @Override
    public int read() throws IOException {
        ensureOpen();
        if (position < buffer.length) {
            return buffer[position++] & 0xFF;
        }
        return in.read();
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
        int fromBuffer = Math.min(len, buffer.length - position);
        if (fromBuffer > 0) {
            System.arraycopy(buffer, position, b, off, fromBuffer);
            position += fromBuffer;
            off += fromBuffer;
            len -= fromBuffer;
        }
        if (len > 0) {
            int n = in.read(b, off, len);
            if (n < 0) {
                return fromBuffer == 0 ? -1 : fromBuffer;
            }
            return fromBuffer + n;
        }
        return fromBuffer;
    }

    // Pushes one byte back; the next read returns it.
    public void unread(int b) throws IOException {
        ensureOpen();
        if (position == 0) {
            throw new IOException("No cabe mas retroceso (" + buffer.length + " B)");
        }
        buffer[--position] = (byte) b;
    }

    // Pushes b[off..off+len) back so that the next reads return them in the same order.
    public void unread(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        if (off < 0 || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException("off=" + off + " len=" + len + " de " + b.length);
        }
        if (len > position) {
            throw new IOException("No caben " + len + " bytes devueltos");
        }
        position -= len;
        System.arraycopy(b, off, buffer, position, len);
    }

    public void unread(byte[] b) throws IOException {
        unread(b, 0, b.length);
    }

    @Override
    public int available() throws IOException {
        ensureOpen();
        int pending = buffer.length - position;
        int avail = in.available();
        return pending > Integer.MAX_VALUE - avail ? Integer.MAX_VALUE : pending + avail;
    }

    @Override
    public long skip(long n) throws IOException {
        ensureOpen();
        if (n <= 0) {
            return 0L;
        }
        long skipped = Math.min(n, buffer.length - position);
        position += (int) skipped;
        if (skipped < n) {
            skipped += in.skip(n - skipped);
        }
        return skipped;
    }

    // Pushing back replaces mark/reset.
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() throws IOException {
        throw new IOException("mark/reset no soportado");
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        position = buffer.length;
        in.close();
    }

    private void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException("Flujo cerrado");
        }
    }
}
