package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * X25519 and HKDF as ChatEngine calls them when it starts a session (a fresh ratchet pair agreed
 * with the peer's signed prekey) and opens sealed-sender headers; all on AppUtilsKt2. Also the
 * throwing end of count {} overflowing an Int.
 */
public final class Primitives {

    private Primitives() {
    }

    public static X25519KeyPair generateKeyPair() {
        return AppUtilsKt2.generateX25519KeyPair();
    }

    public static byte[] agree(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }

    public static byte[] x25519Agree(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }

    /** HKDF-SHA256 (salt, then info), length bytes. */
    public static byte[] hkdfExpand(byte[] inputKey, byte[] salt, byte[] info, int length) {
        return AppUtilsKt2.hkdfExpand(inputKey, salt, info, length);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
