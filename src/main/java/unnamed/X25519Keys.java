package unnamed;

/** The X25519 key pair and agreement of AppUtilsKt2, under the name ChatEngine.acceptInvite calls them by. */
public final class X25519Keys {
    private X25519Keys() {
    }

    public static X25519KeyPair generateX25519KeyPair() {
        return AppUtilsKt2.generateX25519KeyPair();
    }

    public static byte[] x25519Agree(PrivateKeyHolder privateKey, byte[] peerKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerKey);
    }
}
