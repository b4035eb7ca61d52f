package unnamed;

/**
 * A group envelope split by GroupCodec.parseGroupMessageKind: tag byte, kind (null for another tag
 * or an unknown code), the 16-byte group id as hex and the body. ChatEngine's group handlers take it.
 */
public final class ParsedGroupMessage {
    public final byte tag;
    public final MessageKind kind;
    public final String groupId;
    public final byte[] payload;

    public ParsedGroupMessage(byte tag, MessageKind kind, String groupId, byte[] payload) {
        this.tag = tag;
        this.kind = kind;
        this.groupId = groupId;
        this.payload = payload;
    }
}
