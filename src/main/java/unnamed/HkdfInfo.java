package unnamed;

/**
 * HKDF labels of the sealed-envelope header keys ChatEngine.encryptEnvelope derives; they are the
 * ones ChatEngine.openEnvelope tries: HYBRID for version 4 (X25519 + ML-KEM), STATIC for version 3
 * under the session's envelope key (openEnvelope's session path reads SEALED_SENDER_V1_INFO there).
 */
public final class HkdfInfo {
    public static final byte[] HYBRID = SealedSenderLabels.SEALED_SENDER_V2_INFO;
    public static final byte[] STATIC = SealedSenderLabels.SEALED_SENDER_V1_INFO;

    private HkdfInfo() {
    }
}
