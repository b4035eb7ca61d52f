package unnamed;

/**
 * A channel header (CanalProtocol.parseHeader): name, description (tag) and the channel's public
 * identity. ChannelManager.poll takes the name and description from it into the subscription.
 */
public final class CanalHeader {
    public final String name;
    /** The channel description. */
    public final String tag;
    public final ChannelIdentity identity;

    public CanalHeader(String name, String tag, ChannelIdentity identity) {
        this.name = name;
        this.tag = tag;
        this.identity = identity;
    }
}
