package unnamed;

/**
 * The v3 channel invite as ChatActionTask reads it: the PCC magic the code starts with
 * (CanalProtocol.encodeRequest writes it) and the channel id taken from the invite's channel hash.
 */
public final class ChannelInvites {
    public static final byte[] MAGIC = CanalProtocol.MAGIC_PCC;

    private ChannelInvites() {
    }

    /** The channel id of a 32-byte channel hash, as CanalProtocol.canalHashHex makes it. */
    public static String channelId(byte[] channelHash) {
        return CanalProtocol.canalHashHex(channelHash);
    }
}
