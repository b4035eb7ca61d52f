package unnamed;

/**
 * Prefix of the shareable id-hash code (ChatEngine.getLocalIdHash): prefix, type byte 2, the 32-byte
 * id hash. It is the verification code that VerificationCodes reads back, so the prefix is its header.
 */
public final class IdHashFormat {
    public static final byte[] PREFIX = VerificationCodes.header;

    private IdHashFormat() {
    }
}
