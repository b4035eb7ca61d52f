package unnamed;

/**
 * Fixed-size big-endian writer for the wire formats: ProtoWriter under the names its callers use.
 * The buffer is sized by the caller and never grows; writing past it fails.
 */
public class ByteWriter extends ProtoWriter {
    public ByteWriter() {
        super();
    }

    public ByteWriter(int capacity) {
        super(capacity);
    }

    /** Protobuf length-delimited field, written even when empty (nested messages). */
    public final void writeByteArray(int field, byte[] data) {
        writeLengthDelimited(field, data);
    }

    public final void write(int length, byte[] data) {
        writeRawBytes(length, data);
    }

    public final void write(byte[] data) {
        writeWholeArray(data);
    }

    public final void writeAll(byte[] data) {
        writeWholeArray(data);
    }

    public final void putBytes(int length, byte[] data) {
        writeRawBytes(length, data);
    }

    public final void put(byte value) {
        writeByte(value);
    }

    public final void putByte(byte value) {
        writeByte(value);
    }

    public final void writeShort(short value) {
        writeInt16(value);
    }

    public final void putShort(short value) {
        writeInt16(value);
    }

    public final void writeInt(int value) {
        writeInt32(value);
    }

    public final void putInt(int value) {
        writeInt32(value);
    }

    public final void writeLong(long value) {
        writeInt64(value);
    }
}
