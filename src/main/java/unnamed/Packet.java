package unnamed;

import java.util.Arrays;

/**
 * One LoRa mesh frame (MeshSender, BluetoothMeshManager): type 1 carries one block of an envelope
 * (data blocks 0 to dataBlockCount - 1, then parity blocks), type 2 asks the sender to resend the
 * blocks whose indexes are in payload. tag is the 8-byte seal of the recipient's key for the
 * current 10-minute epoch (all zeros until MeshSender.sealFrame seals it).
 *
 * On air (encode/decode, PacketCodec.encode/decode) the frame is a 19-byte header, the size
 * MeshSender.send keeps free in every radio packet, then the payload:
 * type (1 byte), tag (8), messageId (4, big-endian), totalLength (3, big-endian, the envelope's
 * unpadded length), blockCount (1), dataBlockCount (1), index (1).
 */
public final class Packet {
    public static final int HEADER_SIZE = 19;
    public static final int TAG_SIZE = 8;

    public final byte type;
    public final byte[] tag;
    public final int messageId;
    public final int totalLength;
    public final int blockCount;
    public final int dataBlockCount;
    public final int index;
    public final byte[] payload;

    public Packet(byte type, byte[] tag, int messageId, int totalLength, int blockCount, int dataBlockCount, int index, byte[] payload) {
        this.type = type;
        this.tag = tag;
        this.messageId = messageId;
        this.totalLength = totalLength;
        this.blockCount = blockCount;
        this.dataBlockCount = dataBlockCount;
        this.index = index;
        this.payload = payload;
    }

    /** The frame's bytes; the counts and the index must fit in one unsigned byte each. */
    public static byte[] encode(Packet packet) {
        if (packet.tag.length != TAG_SIZE) {
            throw new IllegalArgumentException("etiqueta de " + packet.tag.length + " bytes");
        }
        if (packet.totalLength < 0 || packet.totalLength > 0xFFFFFF
                || packet.blockCount < 1 || packet.blockCount > 255
                || packet.dataBlockCount < 1 || packet.dataBlockCount > packet.blockCount
                || packet.index < 0 || packet.index >= packet.blockCount) {
            throw new IllegalArgumentException("cabecera de trozo fuera de rango");
        }
        byte[] out = new byte[HEADER_SIZE + packet.payload.length];
        out[0] = packet.type;
        System.arraycopy(packet.tag, 0, out, 1, TAG_SIZE);
        int id = packet.messageId;
        out[9] = (byte) (id >>> 24);
        out[10] = (byte) (id >>> 16);
        out[11] = (byte) (id >>> 8);
        out[12] = (byte) id;
        int length = packet.totalLength;
        out[13] = (byte) (length >>> 16);
        out[14] = (byte) (length >>> 8);
        out[15] = (byte) length;
        out[16] = (byte) packet.blockCount;
        out[17] = (byte) packet.dataBlockCount;
        out[18] = (byte) packet.index;
        System.arraycopy(packet.payload, 0, out, HEADER_SIZE, packet.payload.length);
        return out;
    }

    /** The frame in bytes, or null when they are too short or the counts do not fit together. */
    public static Packet decode(byte[] bytes) {
        if (bytes == null || bytes.length < HEADER_SIZE) {
            return null;
        }
        byte type = bytes[0];
        byte[] tag = Arrays.copyOfRange(bytes, 1, 1 + TAG_SIZE);
        int messageId = (bytes[9] & 0xff) << 24 | (bytes[10] & 0xff) << 16 | (bytes[11] & 0xff) << 8 | bytes[12] & 0xff;
        int totalLength = (bytes[13] & 0xff) << 16 | (bytes[14] & 0xff) << 8 | bytes[15] & 0xff;
        int blockCount = bytes[16] & 0xff;
        int dataBlockCount = bytes[17] & 0xff;
        int index = bytes[18] & 0xff;
        if (blockCount < 1 || dataBlockCount < 1 || dataBlockCount > blockCount || index >= blockCount) {
            return null;
        }
        byte[] payload = Arrays.copyOfRange(bytes, HEADER_SIZE, bytes.length);
        return new Packet(type, tag, messageId, totalLength, blockCount, dataBlockCount, index, payload);
    }
}
