package unnamed;

/**
 * The four keys one ratchet KDF step gives (ChatEngine's session setup, DoubleRatchetSession's DH
 * step): the new root key, the chain key, the next header key and the extra key (the next envelope
 * key). Callers read them by name or as first..fourth, where first is the CHAIN key and second the
 * root key: ChatEngine's session setups pass second as the session's root key and first as its
 * sending chain.
 */
public final class Quad {
    public final byte[] rootKey;
    public final byte[] chainKey;
    public final byte[] headerKey;
    public final byte[] extraKey;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;

    public Quad(byte[] rootKey, byte[] chainKey, byte[] headerKey, byte[] extraKey) {
        this.rootKey = rootKey;
        this.chainKey = chainKey;
        this.headerKey = headerKey;
        this.extraKey = extraKey;
        this.first = chainKey;
        this.second = rootKey;
        this.third = headerKey;
        this.fourth = extraKey;
    }
}
