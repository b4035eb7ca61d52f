/*
 * Append-only byte writer that uses position as its cursor. Field methods encode tags, varints,
 * fixed32 and length-delimited values, growing the buffer through ensureCapacity. Raw methods
 * write big-endian integers and byte runs but only check space with requireSpace. toByteArray
 * copies out what has been written.
 */
package unnamed;

import java.util.Arrays;

public class ProtoWriter {
    public int position;
    public byte[] buffer;

    public ProtoWriter() {
        this.buffer = new byte[64];
    }

    public ProtoWriter(int capacity) {
        this.buffer = new byte[capacity];
    }

    // No reserva el búfer.
    public ProtoWriter(int unused, int unused2) {}

    /**
     * Grows to the larger of twice the length and the exact need. With length 64 and position 60,
     * 10 more bytes gives max(128, 70) = 128.
     */
    public void ensureCapacity(int requiredCapacity) {
        int neededSize = this.position + requiredCapacity;
        if (neededSize > this.buffer.length) {
            int newCapacity = Math.max(this.buffer.length * 2, neededSize);
            this.buffer = Arrays.copyOf(this.buffer, newCapacity);
        }
    }

    public void writeTag(int field, int wireType) {
        // Field number goes in the high bits and wire type in the low three: field 1 with type 2
        // gives 10.
        writeVarint((field << 3) | wireType);
    }

    public void writeVarint(long value) {
        long remaining = value;
        // Writes seven bits per byte, low group first, with the high bit set on all but the last
        // byte. The unsigned shift also ends the loop for negative values. For example, 300
        // becomes 0xAC, 0x02.
        while ((~0x7FL & remaining) != 0L) {
            ensureCapacity(1);
            buffer[position++] = (byte) ((remaining & 0x7FL) | 0x80L);
            remaining >>>= 7;
        }
        ensureCapacity(1);
        buffer[position++] = (byte) remaining;
    }

    /**
     * Escribe los 32 bits bajos como varint.
     */
    public void writeVarintField(int field, long value) {
        // Zero is skipped entirely; after masking, -1 encodes as 4294967295 in five bytes.
        if (value == 0L) return;
        writeTag(field, 0);
        writeVarint(value & 0xFFFF_FFFFL);
    }

    /**
     * Escribe un fixed32 en little-endian.
     */
    public void writeFixed32Field(int field, long value) {
        // Zero is skipped, and only the low 32 bits of value are emitted.
        if (value == 0L) return;
        writeTag(field, 5);
        ensureCapacity(4);
        for (int i = 0; i < 4; i++) {
            buffer[position++] = (byte)((value >>> (8 * i)));
        }
    }

    /**
     * Escribe bytes como campo length-delimited (wire type 2).
     * Si 'data' está vacío, no escribe nada.
     */
    public void writeBytes(int field, byte[] data) {
        if (data.length == 0) return;
        writeTag(field, 2);
        // The length prefix is a varint of the byte count; position then advances by data.length.
        writeVarint(data.length);
        ensureCapacity(data.length);
        ArrayUtils.copyIntoDefault(data, buffer, position, 12);
        position += data.length;
    }

    /**
     * Igual que writeBytes, pero también escribe arrays vacíos.
     */
    public void writeLengthDelimited(int field, byte[] data) {
        writeTag(field, 2);
        writeVarint(data.length);
        ensureCapacity(data.length);
        ArrayUtils.copyIntoDefault(data, buffer, position, 12);
        position += data.length;
    }

    public void writeByte(byte value) {
        // Raw writers check space with requireSpace and do not grow the buffer.
        requireSpace(1);
        buffer[position++] = value;
    }

    public void writeRawBytes(int length, byte[] value) {
        requireSpace(length);
        ArrayUtils.copyRange(position, value, 0, buffer, length);
        position += length;
    }

    public void writeWholeArray(byte[] value) {
        writeRawBytes(value.length, value);
    }

    public void writeInt16(short value) {
        requireSpace(2);
        // High byte first.
        buffer[position] = (byte) (value >>> 8);
        buffer[position + 1] = (byte) value;
        position += 2;
    }

    public void writeInt32(int value) {
        requireSpace(4);
        for (int i = 0; i < 4; i++) {
            // Big-endian: 0x01020304 is written as 01 02 03 04.
            buffer[position + i] = (byte) (value >>> (24 - i * 8));
        }
        position += 4;
    }

    public void writeInt64(long value) {
        requireSpace(8);
        for (int i = 0; i < 8; i++) {
            buffer[position + i] = (byte) (value >>> (56 - i * 8));
        }
        position += 8;
    }

    /** writeInt32 under the name CanalProtocol uses. */
    public void writeInt(int value) {
        writeInt32(value);
    }

    /** writeInt64 under the name CanalProtocol uses. */
    public void writeLong(long value) {
        writeInt64(value);
    }

    /** writeInt16 under the name CanalProtocol uses. */
    public void writeShort(short value) {
        writeInt16(value);
    }

    /** writeWholeArray under the name CanalProtocol uses. */
    public void writeAll(byte[] value) {
        writeWholeArray(value);
    }

    /** writeRawBytes under the name CanalProtocol uses. */
    public void writeRange(int length, byte[] value) {
        writeRawBytes(length, value);
    }

    public void requireSpace(int neededBytes) {
        int remainingSpace = buffer.length - position;
        if (remainingSpace < neededBytes) {
            // Builds a message with the requested and available counts for AssertionHelper.fail.
            String errorMessage = Strings.concat(neededBytes, remainingSpace, "desborde: se escriben ", " bytes y caben ");
            AssertionHelper.fail(errorMessage);
        }
    }

    public byte[] toByteArray() {
        // Copies only the first position bytes; the buffer stays usable for more writes.
        return Arrays.copyOf(buffer, position);
    }
}
