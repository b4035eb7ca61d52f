package unnamed;

/**
 * Protobuf wire reader over a byte array, used by ProtoFrames and MeshClient to read the node's
 * frames: nextField (hasNextField) reads the next key into tag and wireType, then one of the read
 * methods or skipField consumes its value. Malformed input throws IllegalArgumentException.
 */
public final class EditingBuffer {
    public final byte[] data;
    public int position;
    public int tag;
    public int wireType;

    public EditingBuffer(byte[] data) {
        this.data = data;
    }

    /** Reads the next field key; false at the end of the data. */
    public final boolean nextField() {
        if (position >= data.length) {
            return false;
        }
        long key = readVarint();
        tag = (int) (key >>> 3);
        wireType = (int) (key & 7);
        if (tag == 0) {
            throw new IllegalArgumentException("campo 0 en la posici\u00f3n " + position);
        }
        return true;
    }

    /** {@link #nextField} under the name MeshClient uses. */
    public final boolean hasNextField() {
        return nextField();
    }

    public final long readVarint() {
        long result = 0L;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= data.length) {
                throw new IllegalArgumentException("varint truncado");
            }
            int b = data[position++] & 0xff;
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("varint demasiado largo");
    }

    /**
     * Reads the fixed-width value of the current field, little-endian and unsigned: 4 bytes for
     * wire type 5, 8 bytes otherwise.
     */
    public final long readFixed64() {
        int size = wireType == 5 ? 4 : 8;
        if (position + size > data.length) {
            throw new IllegalArgumentException("campo fijo truncado");
        }
        long result = 0L;
        for (int i = 0; i < size; i++) {
            result |= (data[position + i] & 0xffL) << (8 * i);
        }
        position += size;
        return result;
    }

    /** Reads a length-delimited value (wire type 2). */
    public final byte[] readBytes() {
        long length = readVarint();
        if (length < 0 || length > data.length - position) {
            throw new IllegalArgumentException("longitud " + length + " fuera de la trama");
        }
        byte[] out = new byte[(int) length];
        System.arraycopy(data, position, out, 0, out.length);
        position += out.length;
        return out;
    }

    /** Skips the value of the current field according to its wire type. */
    public final void skipField() {
        switch (wireType) {
            case 0:
                readVarint();
                return;
            case 1:
            case 5:
                readFixed64();
                return;
            case 2:
                readBytes();
                return;
            default:
                throw new IllegalArgumentException("tipo de campo " + wireType + " no admitido");
        }
    }
}
