package unnamed;

/**
 * X25519 agreement and HKDF for the secret ChatEngine.deriveSharedSecret shares with a contact
 * (AppUtilsKt2.x25519Agree and AppUtilsKt2.hkdfExpand).
 */
public final class CryptoPrimitives {

    private CryptoPrimitives() {
    }

    public static byte[] agree(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }

    /** HKDF-SHA256 of inputKey; the info label comes before the salt, as the caller passes them. */
    public static byte[] hkdf(byte[] inputKey, byte[] info, byte[] salt, int length) {
        return AppUtilsKt2.hkdfExpand(inputKey, salt, info, length);
    }
}
