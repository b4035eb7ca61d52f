package unnamed;

/**
 * A message this side sent over the mesh, as the receive path reads it to answer a resend request
 * (MeshTransportHandler): its frames and the contact it went to, and when (RecentSend.timestamp).
 * SentEnvelope is the one kind.
 */
public abstract class SentMessage extends RecentSend {
    public final ChunkList chunks;
    public final MeshContact contact;

    protected SentMessage(long timestamp, ChunkList chunks, MeshContact contact) {
        super(timestamp);
        this.chunks = chunks;
        this.contact = contact;
    }
}
