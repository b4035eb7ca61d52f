/*
 * Reads big-endian numbers and byte runs from a window of a byte array, where position is the next
 * byte and limit is the end. Each byte-level read first checks remaining() through
 * ensureAvailable, which throws TruncatedDataException when the window is too short. readBits uses
 * the same two fields as byte index and bit offset instead, and bitsRemaining measures to the end
 * of the whole array.
 */
package unnamed;

public class BitReader {
    public final byte[] buffer;
    public int position;
    public int limit;

    public BitReader(byte[] bArr, byte mode) {
        // Mode 1 spans the whole array; any other mode leaves position and limit at zero.
        this(bArr, 0, mode == 1 ? bArr.length : 0);
    }

    public BitReader(byte[] bArr, int i, int i2) {
        this.buffer = bArr;
        // limit is computed before the check: start 2 and length 5 on a 6-byte array give limit 7
        // and an IllegalArgumentException.
        this.limit = i + i2;
        if (i < 0 || i2 < 0 || this.limit > bArr.length) {
            StringBuilder stringBuilder = new StringBuilder("ventana [");
            stringBuilder.append(i);
            stringBuilder.append(", ");
            stringBuilder.append(this.limit);
            stringBuilder.append(") fuera de un array de ");
            stringBuilder.append(bArr.length);
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        this.position = i;
    }

    public final void ensureAvailable(int i) {
        if (remaining() < i) {
            throw new TruncatedDataException(Strings.concatPair(i, remaining(), "se piden ", " bytes y quedan "));
        }
    }

    public final byte readByte() {
        ensureAvailable(1);
        byte[] bArr = this.buffer;
        int i = this.position;
        this.position = i + 1;
        return bArr[i];
    }

    public final void readFully(byte[] bArr) {
        ensureAvailable(bArr.length);
        byte[] bArr2 = this.buffer;
        int i = this.position;
        ByteArrays.copyRange(0, bArr2, i, bArr, bArr.length + i);
        this.position += bArr.length;
    }

    public final byte[] readBytes(int i) {
        // A negative count goes to Checks.fail, and null comes back if that returns. A count of
        // zero gives an empty array.
        if (i < 0) {
            Checks.fail(Strings.concat("no se pueden leer ", i, " bytes"));
            return null;
        }
        byte[] bArr = new byte[i];
        readFully(bArr);
        return bArr;
    }

    public final short readShort() {
        ensureAvailable(2);
        int i = this.position;
        byte[] bArr = this.buffer;
        this.position += 2;
        // Reads the high byte first, with & 255 to stop sign extension: bytes 0x12 and 0x34 give
        // 0x1234.
        return (short) ((bArr[i] & 255) << 8 | (bArr[i + 1] & 255));
    }

    public final int readInt() {
        ensureAvailable(4);
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            // Shifts each byte in, high byte first: bytes 00 00 01 02 give 258.
            i = (i << 8) | (this.buffer[this.position + i2] & 255);
        }
        this.position += 4;
        return i;
    }

    public final long readLong() {
        ensureAvailable(8);
        long j = 0;
        for (int i = 0; i < 8; i++) {
            j = (j << 8) | ((long) (this.buffer[this.position + i] & 255));
        }
        this.position += 8;
        return j;
    }

    // In bit access, limit is the current byte index and position the bit offset within that byte.
    public final int readBits(int i) {
        int result = 0;
        // Counts outside 1 to 32, or beyond bitsRemaining, go to AssertionHelper.fail and return
        // 0.
        if (i >= 1 && i <= 32 && i <= bitsRemaining()) {
            int bitOffset = this.position;
            byte[] bArr = this.buffer;
            if (bitOffset > 0) {
                int available = 8 - bitOffset;
                int min = Math.min(i, available);
                int shift = available - min;
                int index = this.limit;
                // Takes min bits just below the bits already used, most significant first. With
                // offset 3 and i = 4: available is 5 and shift is 1, the mask 15 << 1 selects bits
                // 4 to 1, the result is shifted down by 1, and the offset becomes 7.
                result = (255 >> 8 - min << shift & bArr[index]) >> shift;
                i -= min;
                // A fully read byte resets the bit offset and advances the byte index.
                if ((this.position += min) == 8) {
                    this.position = 0;
                    this.limit = index + 1;
                }
            }
            if (i > 0) {
                for (; i >= 8; i -= 8) {
                    int index = this.limit;
                    result = result << 8 | bArr[index] & 0xff;
                    this.limit = index + 1;
                }
                if (i > 0) {
                    int shift = 8 - i;
                    // Leftover bits come from the top of the next byte without advancing the byte
                    // index. Reading 12 bits from offset 0 takes one whole byte, then 4 bits, and
                    // leaves the offset at 4.
                    result = result << i | (255 >> shift << shift & bArr[this.limit]) >> shift;
                    this.position += i;
                }
            }
            return result;
        }
        AssertionHelper.fail(String.valueOf(i));
        return 0;
    }

    public final int bitsRemaining() {
        // For a 4-byte array at byte 1 with offset 3, this gives (4 - 1) * 8 - 3 = 21.
        return (this.buffer.length - this.limit) * 8 - this.position;
    }

    public final boolean hasRemaining() {
        return this.position < this.limit;
    }

    public final int remaining() {
        return this.limit - this.position;
    }

    public final void seek(int i) {
        int i2 = this.limit;
        // Accepts any target from 0 through limit inclusive.
        if (i < 0 || i > i2) {
            StringBuilder stringBuilder = new StringBuilder("posicion ");
            stringBuilder.append(i);
            stringBuilder.append(" fuera de [0, ");
            stringBuilder.append(i2);
            stringBuilder.append(']');
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
        this.position = i;
    }
}
