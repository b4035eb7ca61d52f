package unnamed;

/**
 * A media body of a channel post (CanalProtocol.parseMediaBody): kind 1 to 4 (3 photo, 4 header),
 * caption text and media bytes. ChannelManager reads text/data, CanalProtocol reads media, which
 * holds the same bytes as data.
 */
public final class MediaBody {
    public final byte kind;
    public final String text;
    public final byte[] data;
    public final byte[] media;

    public MediaBody(byte kind, String text, byte[] data) {
        this.kind = kind;
        this.text = text;
        this.data = data;
        this.media = data;
    }
}
