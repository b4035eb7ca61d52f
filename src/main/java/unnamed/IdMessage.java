package unnamed;

/**
 * Node frame carrying the connected node's own number (ProtoFrames field 3); MeshClient keeps it
 * as myNodeNum.
 */
public final class IdMessage extends MailboxBridgeUtil {
    public final IdHolder payload;

    public IdMessage(IdHolder payload) {
        this.payload = payload;
    }
}
