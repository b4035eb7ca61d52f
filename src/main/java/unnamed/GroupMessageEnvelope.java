package unnamed;

/**
 * A decoded group message body (Envelope.decodeV1/decodeV2): sender, the second 16-byte id (null in
 * v1; ChatEngine keeps it as previousId, the anterior_autor of the message) and plaintext.
 */
public final class GroupMessageEnvelope {
    public final String senderId;
    public final String messageId;
    public final String previousId;
    public final byte[] plaintext;

    public GroupMessageEnvelope(String senderId, String messageId, byte[] plaintext) {
        this.senderId = senderId;
        this.messageId = messageId;
        this.previousId = messageId;
        this.plaintext = plaintext;
    }
}
