package unnamed;

/**
 * The X25519 agreement of the handshake (ChatEngine.processHandshake): each of the three or four
 * DH parts of the initial secret is agreed here, with AppUtilsKt2.x25519Agree.
 */
public final class DhOps {

    private DhOps() {
    }

    /** Shared secret of a local private key and a peer's raw 32-byte public key; any other length throws IllegalArgumentException. */
    public static byte[] agree(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }
}
