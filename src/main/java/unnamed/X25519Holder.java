package unnamed;

/**
 * An X25519 pair: the 32 raw public bytes (little-endian u), the private key's PKCS#8 encoding,
 * which is what gets stored, and the JCA private key for AppUtilsKt2.x25519Agree.
 */
public class X25519Holder {
    public final byte[] publicKey;
    public final byte[] privateEncoded;
    public final PrivateKeyHolder privateKey;

    public X25519Holder(byte[] publicKey, byte[] privateEncoded, PrivateKeyHolder privateKey) {
        publicKey.getClass();
        privateEncoded.getClass();
        privateKey.getClass();
        if (publicKey.length != 32) {
            throw new IllegalArgumentException("Clave publica X25519 raw debe ser de 32 bytes");
        }
        this.publicKey = publicKey;
        this.privateEncoded = privateEncoded;
        this.privateKey = privateKey;
    }
}
