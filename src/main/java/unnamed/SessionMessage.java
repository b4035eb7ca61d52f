package unnamed;

/** A node-list entry from the radio node (ProtoFrames field 4), read by MeshClient. */
public final class SessionMessage extends MailboxBridgeUtil {
    public final SessionInfo payload;

    public SessionMessage(SessionInfo payload) {
        this.payload = payload;
    }
}
