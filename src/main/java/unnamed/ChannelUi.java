package unnamed;

/** One subscribed channel in the chat list, built by ChatEngine.loadConversations (ChatSnapshot.channels). */
public final class ChannelUi {
    public final double createdAt;
    public final int unread;
    public final String id;
    public final String name;
    /** The contact the channel came from, if any, and that contact's name. */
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
