package unnamed;

/**
 * ByteReader under the names GroupCodec's decoders use: readInt32 and readInt16 are the big-endian
 * readInt and readShort, the counterparts of ProtoWriter.writeInt32/writeInt16. A read past the end
 * throws TruncatedDataException.
 */
public final class ProtoReader extends ByteReader {
    public ProtoReader(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    public final int readInt32() {
        return readInt();
    }

    public final short readInt16() {
        return readShort();
    }
}
