package unnamed;

/** Reads a mesh frame for the receive path (MeshTransportHandler): Packet.decode, as a MeshChunk. */
public final class ChunkCodec {
    private ChunkCodec() {
    }

    /** The frame in bytes, or null when they are too short or the counts do not fit together. */
    public static MeshChunk parse(byte[] bytes) {
        Packet packet = Packet.decode(bytes);
        return packet == null ? null : new MeshChunk(packet);
    }
}
