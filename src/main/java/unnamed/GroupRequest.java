package unnamed;

/**
 * A membership petition sent to a group's owner (ChatEngine.handleGroupRequest): kinds 1 to 3 name
 * a member, kind 4 carries the invited peer and its address.
 */
public final class GroupRequest {
    public final int kind;
    public final String peerId;
    public final InviteInfo invite;

    public GroupRequest(int kind, String peerId, InviteInfo invite) {
        this.kind = kind;
        this.peerId = peerId;
        this.invite = invite;
    }
}
