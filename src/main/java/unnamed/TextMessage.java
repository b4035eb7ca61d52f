package unnamed;

/**
 * Node frame naming the node's user (ProtoFrames field 13); MeshClient keeps it as userName.
 */
public final class TextMessage extends MailboxBridgeUtil {
    public final TextPayload payload;

    public TextMessage(TextPayload payload) {
        this.payload = payload;
    }
}
