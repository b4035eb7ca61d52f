package unnamed;

/** A subscribed channel as ChatEngine.loadConversations lists it from the store (StoreQuery kind 2). */
public final class ChannelRecord {
    public final String id;
    public final String name;
    /** The contact the channel came from, or null. */
    public final String peerId;
    public final double createdAt;
    public final int unread;
    public final boolean muted;

    public ChannelRecord(String id, String name, String peerId, double createdAt, int unread, boolean muted) {
        this.id = id;
        this.name = name;
        this.peerId = peerId;
        this.createdAt = createdAt;
        this.unread = unread;
        this.muted = muted;
    }
}
