package unnamed;

/**
 * The ML-DSA seal of a channel page (CanalProtocol.decryptSeal): the seq of the newest record it
 * vouches for and the 3309-byte ML-DSA signature over that record. ChannelManager.poll checks it.
 */
public final class CanalSeal {
    public final int seq;
    public final byte[] signature;

    public CanalSeal(int seq, byte[] signature) {
        this.seq = seq;
        this.signature = signature;
    }
}
