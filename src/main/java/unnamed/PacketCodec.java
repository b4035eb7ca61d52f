package unnamed;

/**
 * Codec contract: block processing, per-sample timestamps, channel and frame counts, and frame
 * encoding.
 * (Those library methods are in librarycopy/PacketCodec; what stays is the app's mesh frame codec.)
 */
public interface PacketCodec {
    /** The mesh frame's bytes (Packet.encode) under the name MeshSender uses. */
    static byte[] encode(Packet packet) {
        return Packet.encode(packet);
    }

    /** The mesh frame in bytes, or null (Packet.decode) under the name MeshSender uses. */
    static Packet decode(byte[] bytes) {
        return Packet.decode(bytes);
    }
}
