package unnamed;

/**
 * The AEAD of "En persona" bundles (ChatEngine.unsealPendingEnvelopes): header and body are each a
 * 12-byte nonce plus AeadCipher ciphertext. LABEL is the label their keys are derived under.
 */
public final class SealCipher {
    public static final byte[] LABEL = PrivChatKeys.LABEL_PAQUETE_V1;

    private SealCipher() {
    }

    public static byte[] open(byte[] key, byte[] nonce, byte[] aad, byte[] ciphertext) {
        return AeadCipher.decrypt(key, nonce, aad, ciphertext);
    }
}
