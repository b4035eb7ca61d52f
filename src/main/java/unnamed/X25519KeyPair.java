package unnamed;

// The name AppUtilsKt2.generateX25519KeyPair and the ratchet give the X25519Holder record.
public final class X25519KeyPair extends X25519Holder {
    public X25519KeyPair(byte[] publicKey, byte[] privateEncoded, PrivateKeyHolder privateKey) {
        super(publicKey, privateEncoded, privateKey);
    }
}
