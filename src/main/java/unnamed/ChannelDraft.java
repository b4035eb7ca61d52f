package unnamed;

import java.util.List;

/**
 * One of our own channels as ChannelManager.refresh publishes it: row values, the chat background
 * setting (null when blank) and the posts without header and photo updates, as ChannelMessage.
 */
public final class ChannelDraft {
    public final String channelId;
    public final String name;
    public final String description;
    /** null until the onion service exists. */
    public final String onion;
    public final String background;
    public final byte[] photo;
    public final int stage;
    public final int postCount;
    public final long bytesServed;
    public final double createdAt;
    public final List messages;

    public ChannelDraft(String channelId, String name, String description, String onion, String background, byte[] photo,
            int stage, int postCount, long bytesServed, double createdAt, List messages) {
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.onion = onion;
        this.background = background;
        this.photo = photo;
        this.stage = stage;
        this.postCount = postCount;
        this.bytesServed = bytesServed;
        this.createdAt = createdAt;
        this.messages = messages;
    }
}
