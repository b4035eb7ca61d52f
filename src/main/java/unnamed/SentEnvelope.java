package unnamed;

/**
 * An envelope MeshSender.send has split and queued (MeshSender.sentEnvelopes, keyed by
 * hexKey(messageId, peer.id)): the peer, its encoded blocks, when it was sent and the envelope
 * itself, so a repeat to the same address within 10 minutes is recognised and not sent again.
 */
public final class SentEnvelope extends SentMessage {
    public final Peer peer;
    public final BlockSet blocks;
    public final long sentAt;
    public final byte[] payload;

    public SentEnvelope(Peer peer, BlockSet blocks, long sentAt, byte[] payload) {
        super(sentAt, blocks, new MeshContact(peer));
        this.peer = peer;
        this.blocks = blocks;
        this.sentAt = sentAt;
        this.payload = payload;
    }
}
