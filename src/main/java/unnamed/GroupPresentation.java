package unnamed;

/**
 * A member presented to a group (MessageCodec.decodePresentation): the presented peer's id and its
 * invitation text as bytes. ReleaseAction reads the peer id as groupId, ChatEngine the invitation
 * as payload.
 */
public final class GroupPresentation {
    public final String peerId;
    public final String groupId;
    public final byte[] invitation;
    public final byte[] payload;

    public GroupPresentation(String peerId, byte[] invitation) {
        this.peerId = peerId;
        this.groupId = peerId;
        this.invitation = invitation;
        this.payload = invitation;
    }
}
