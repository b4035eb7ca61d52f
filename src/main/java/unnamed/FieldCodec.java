package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The versioned field container of PreKeyStore's file (prekeys.bin, inside the master-key
 * envelope): the 4-byte magic, a version byte, then each field as a big-endian u32 length and its
 * bytes. pack writes it, unpack reads it back and throws when the magic or the version differ.
 */
public final class FieldCodec {
    private FieldCodec() {
    }

    public static byte[] pack(byte[] magic, byte version, List parts) {
        int size = magic.length + 1;
        for (Object part : parts) {
            size += 4 + ((byte[]) part).length;
        }
        ByteWriter writer = new ByteWriter(size);
        writer.write(magic);
        writer.writeByte(version);
        for (Object part : parts) {
            writer.writeInt(((byte[]) part).length);
            writer.write((byte[]) part);
        }
        return writer.buffer;
    }

    /** A short container throws TruncatedDataException. */
    public static List unpack(byte version, byte[] magic, byte[] data) {
        ByteReader reader = new ByteReader(data, (byte) 1);
        if (!Arrays.equals(reader.readBytes(magic.length), magic)) {
            throw new IllegalArgumentException("No es un contenedor " + Charsets.fromBytes(magic));
        }
        byte found = reader.readByte();
        if (found != version) {
            throw new IllegalArgumentException("Version " + found + " del contenedor, se esperaba " + version);
        }
        ArrayList fields = new ArrayList();
        while (reader.hasRemaining()) {
            fields.add(reader.readBytes(reader.readInt()));
        }
        return fields;
    }
}
