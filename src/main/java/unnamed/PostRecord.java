package unnamed;

/**
 * One row of publicaciones: a signed post of one of our own channels, as ChatPageQuery reads it.
 * ChannelManager shows it; the page server (DispatchLambda2) re-encrypts it for subscribers.
 *
 * Files read some values under other names; each alias field holds the value of the field it
 * follows.
 */
public final class PostRecord {
    public final int seq;
    public final int postId;
    /** fecha, epoch seconds. */
    public final double timestamp;
    public final double createdAt;
    public final byte[] hash;
    /** hash_anterior: the hash of the record before this one. */
    public final byte[] prevHash;
    public final byte[] nonce;
    public final byte[] body;
    public final byte[] salt;
    public final byte[] payload;
    /** Ed25519 signature (64 bytes). */
    public final byte[] signature;
    /** The stage whose chain key encrypts this post. */
    public final int stage;
    public final int keyIndex;
    /** ML-DSA signature (3309 bytes). */
    public final byte[] mldsaSignature;
    public final byte[] mlDsaSignature;

    public PostRecord(int seq, double timestamp, byte[] hash, byte[] prevHash, byte[] body, byte[] signature, int stage,
            byte[] mldsaSignature) {
        this.seq = seq;
        this.postId = seq;
        this.timestamp = timestamp;
        this.createdAt = timestamp;
        this.hash = hash;
        this.prevHash = prevHash;
        this.nonce = prevHash;
        this.body = body;
        this.salt = body;
        this.payload = body;
        this.signature = signature;
        this.stage = stage;
        this.keyIndex = stage;
        this.mldsaSignature = mldsaSignature;
        this.mlDsaSignature = mldsaSignature;
    }
}
