package unnamed;

/**
 * A value together with the tag that says what it holds. Tags the app uses: 16 a JCA Ed25519
 * PrivateKey and 17 a JCA Ed25519 PublicKey (AppUtilsKt2.generateEd25519KeyPair,
 * ed25519PublicKeyFromRaw, read by verifyEd25519 and ChannelManager), 12 a channel photo's bytes
 * or null when it is removed or unreadable (CanalProtocol.mediaPreview/decodePhoto).
 */
public final class NodeProviderHolder {
    public final Object value;
    public final byte tag;

    public NodeProviderHolder(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }
}
