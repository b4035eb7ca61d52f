package unnamed;

import java.util.Objects;

/**
 * What a subscriber needs to follow one of our own channels (ChannelManager.channelInfo): the
 * onion that serves it, the chain key of its current stage, its public key and name, and the
 * sequence number from which that chain key reads.
 */
public final class ChannelInfo {
    public final String onion;
    public final byte[] chainKey;
    public final byte[] channelKey;
    public final String name;
    public final int startSeq;
    /** The onion under the name CanalProtocol.encodeRequest writes it by. */
    public final String address;
    /** The stage's chain key, the key the subscriber reads records with (CanalProtocol.encodeRequest). */
    public final byte[] readKey;
    /** The channel's combined key, its canal_hash (CanalProtocol.encodeRequest). */
    public final byte[] canalHash;
    /** startSeq under the name CanalProtocol.encodeRequest uses: the first seq the read key opens. */
    public final int fromSeq;
    /** The channel name as the request's note (CanalProtocol.encodeRequest cuts it to 64 bytes). */
    public final String note;
    /**
     * The channel's id as the store keys it (canal_id): the hex of the first 16 bytes of its combined
     * key, as CanalProtocol.canalHashHex makes it (ActionJob kinds 9/10, ActionTask opcode 6). Null
     * when there is no 32-byte combined key to take it from.
     */
    public final String channelId;
    /** channelId under the name PayloadSender (the channel a media post goes to) reads it by. */
    public final String id;

    public ChannelInfo(String onion, byte[] chainKey, byte[] channelKey, String name, int startSeq) {
        this.onion = onion;
        this.chainKey = chainKey;
        this.channelKey = channelKey;
        this.name = name;
        this.startSeq = startSeq;
        this.address = onion;
        this.readKey = chainKey;
        this.canalHash = channelKey;
        this.fromSeq = startSeq;
        this.note = name != null ? name : "";
        this.channelId = channelKey != null && channelKey.length == 32 ? CanalProtocol.canalHashHex(channelKey) : null;
        this.id = this.channelId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo info = (ChannelInfo) other;
        return onion.equals(info.onion) && chainKey == info.chainKey && channelKey == info.channelKey
                && Objects.equals(name, info.name) && startSeq == info.startSeq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(onion, chainKey, channelKey, name, startSeq);
    }

    @Override
    public String toString() {
        // The keys stay out of logs.
        return "ChannelInfo(onion=" + onion + ", name=" + name + ", startSeq=" + startSeq + ")";
    }
}
