package unnamed;

/**
 * A fresh Ed25519 key pair (AppUtilsKt2.generateEd25519KeyPair): the raw 32-byte public key and
 * the JCA private and public keys in holders (value). ChannelManager.generateMaterial uses it.
 */
public final class EdKeyPair {
    public final byte[] publicKey;
    /** Holder of the java.security.PrivateKey. */
    public final NodeProviderHolder keyPair;
    /** Holder of the java.security.PublicKey. */
    public final NodeProviderHolder publicKeyHolder;

    public EdKeyPair(byte[] publicKey, NodeProviderHolder keyPair, NodeProviderHolder publicKeyHolder) {
        this.publicKey = publicKey;
        this.keyPair = keyPair;
        this.publicKeyHolder = publicKeyHolder;
    }
}
