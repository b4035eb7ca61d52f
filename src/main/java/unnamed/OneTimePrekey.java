package unnamed;

/**
 * A one-time X25519 prekey kept by PreKeyStore (its oneTimeKeys, saved as label, id, public key and
 * the PKCS#8 private key). ChatEngine finds the one a handshake used by its public key and removes
 * it once the session is set up.
 */
public final class OneTimePrekey {
    public final long label;
    public final String id;
    public final byte[] publicKey;
    public final byte[] ciphertext;
    public final PrivateKeyHolder privateKey;

    public OneTimePrekey(long label, String id, byte[] publicKey, PrivateKeyHolder privateKey) {
        this.label = label;
        this.id = id;
        this.publicKey = publicKey;
        this.ciphertext = publicKey;
        this.privateKey = privateKey;
    }
}
