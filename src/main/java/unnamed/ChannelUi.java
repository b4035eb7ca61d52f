package unnamed;

/**
 * One invitation this app made (StoreQueryTask kind 2), as ChatEngine.loadConversations publishes the
 * list (ChatSnapshot.channels): createdAt, the use count (unread), the invite id, the name it was made
 * for, the contact who used it and that contact's name, and whether it was revoked (muted).
 */
public final class ChannelUi {
    public final double createdAt;
    public final int unread;
    public final String id;
    public final String name;
    /** The contact who used the invitation, if any, and that contact's name. */
    public final String peerId;
    public final String peerName;
    public final boolean muted;

    public ChannelUi(double createdAt, int unread, String id, String name, String peerId, String peerName, boolean muted) {
        this.createdAt = createdAt;
        this.unread = unread;
        this.id = id;
        this.name = name;
        this.peerId = peerId;
        this.peerName = peerName;
        this.muted = muted;
    }
}
