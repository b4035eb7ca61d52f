package unnamed;

/**
 * The name VerificationCodes uses for the padded standard Base64 codec that ChatEngine.getLocalIdHash
 * encodes the verification code with.
 */
public final class BaseCodec {
    public static final Base64Codec decoder = Base64Codec.STANDARD;

    private BaseCodec() {
    }
}
