package unnamed;

// A fresh Ed25519 pair: the 32 raw public bytes and both JCA keys.
public final class Ed25519KeyHolder {
    public final byte[] publicRaw;
    public final Ed25519Key privateKey;
    public final Ed25519Key publicKey;

    public Ed25519KeyHolder(byte[] publicRaw, Ed25519Key privateKey, Ed25519Key publicKey) {
        publicRaw.getClass();
        privateKey.getClass();
        publicKey.getClass();
        this.publicRaw = publicRaw;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
