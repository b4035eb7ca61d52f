package unnamed;

/** A group envelope split by Envelope.parse: tag, kind (null when unknown), sender peer id, body. */
public final class EnvelopeData {
    public final byte tag;
    public final MessageKind kind;
    public final String senderId;
    public final byte[] payload;

    public EnvelopeData(byte tag, MessageKind kind, String senderId, byte[] payload) {
        this.tag = tag;
        this.kind = kind;
        this.senderId = senderId;
        this.payload = payload;
    }
}
