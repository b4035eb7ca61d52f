package unnamed;

import java.util.List;

/**
 * One subscription as ChannelManager.refresh publishes it: the name shown (the local name when
 * set), the channel name, state flags (last fetch failed, chain broken, expired, from a previous
 * version), the unread count and the readings without photo updates, as ChannelMessage.
 */
public final class ChannelSnapshot {
    public final String channelId;
    public final String displayName;
    public final String name;
    public final String description;
    public final boolean pinned;
    public final Integer ephemeralTtl;
    public final String background;
    public final byte[] photo;
    public final double subscribedAt;
    public final long bytesReceived;
    public final Double lastOk;
    public final boolean fetchFailed;
    public final boolean chainBroken;
    public final boolean expired;
    public final boolean paused;
    public final int unread;
    public final List messages;

    public ChannelSnapshot(String channelId, String displayName, String name, String description, boolean pinned,
            Integer ephemeralTtl, String background, byte[] photo, double subscribedAt, long bytesReceived, Double lastOk,
            boolean fetchFailed, boolean chainBroken, boolean expired, boolean paused, int unread, List messages) {
        this.channelId = channelId;
        this.displayName = displayName;
        this.name = name;
        this.description = description;
        this.pinned = pinned;
        this.ephemeralTtl = ephemeralTtl;
        this.background = background;
        this.photo = photo;
        this.subscribedAt = subscribedAt;
        this.bytesReceived = bytesReceived;
        this.lastOk = lastOk;
        this.fetchFailed = fetchFailed;
        this.chainBroken = chainBroken;
        this.expired = expired;
        this.paused = paused;
        this.unread = unread;
        this.messages = messages;
    }
}
