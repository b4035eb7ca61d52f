package unnamed;

/**
 * A received mesh frame as MeshTransportHandler reads it: a view of the decoded Packet
 * (ChunkCodec.parse). seal is the 8-byte tag, type 1 a block of an envelope and type 2 a resend
 * request whose payload lists the wanted block indexes (requestedIndices).
 * The three counts keep the names the handler gives them where it starts a reassembly
 * (ChunkAssembler: message id, blocks in all, data blocks, envelope length): chunkCount is the
 * number of blocks, totalLength the number of data blocks and chunkIndex the envelope's unpadded
 * length; the block's own index is index.
 */
public final class MeshChunk {
    public final Packet packet;
    public final byte[] seal;
    public final byte type;
    public final int messageId;
    public final int chunkCount;
    public final int totalLength;
    public final int chunkIndex;
    public final int index;
    public final byte[] payload;
    public final byte[] requestedIndices;

    public MeshChunk(Packet packet) {
        this.packet = packet;
        this.seal = packet.tag;
        this.type = packet.type;
        this.messageId = packet.messageId;
        this.chunkCount = packet.blockCount;
        this.totalLength = packet.dataBlockCount;
        this.chunkIndex = packet.totalLength;
        this.index = packet.index;
        this.payload = packet.payload;
        this.requestedIndices = packet.payload;
    }
}
