package unnamed;

import java.util.Arrays;

/**
 * A growing byte array whose buffer and fill count are read directly (ChatEngine.readChunk,
 * PrivChatExporter); bytes/length are the same two values under the names the exporter uses.
 */
public final class ByteArrayBuilder {
    public byte[] buffer;
    public byte[] bytes;
    public int count;
    public int length;

    public ByteArrayBuilder(int capacity) {
        this.buffer = new byte[Math.max(capacity, 16)];
        this.bytes = this.buffer;
    }

    public ByteArrayBuilder() {
        this(32);
    }

    private void ensure(int extra) {
        if (this.count + extra > this.buffer.length) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.count + extra));
            this.bytes = this.buffer;
        }
    }

    public void write(int b) {
        ensure(1);
        this.buffer[this.count++] = (byte) b;
        this.length = this.count;
    }

    public void write(byte[] data, int offset, int len) {
        if (len <= 0) return;
        ensure(len);
        System.arraycopy(data, offset, this.buffer, this.count, len);
        this.count += len;
        this.length = this.count;
    }
}
