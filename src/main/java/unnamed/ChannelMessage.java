package unnamed;

/**
 * One post as the channel screens show it (ChannelManager.toMessage): seq, text (the caption of a
 * media body, the UTF-8 text otherwise), time in epoch seconds, and the media kind and bytes, both
 * null for a text post.
 */
public final class ChannelMessage {
    public final int seq;
    public final String text;
    public final double timestamp;
    public final Byte kind;
    public final byte[] media;

    public ChannelMessage(int seq, String text, double timestamp, Byte kind, byte[] media) {
        this.seq = seq;
        this.text = text;
        this.timestamp = timestamp;
        this.kind = kind;
        this.media = media;
    }
}
