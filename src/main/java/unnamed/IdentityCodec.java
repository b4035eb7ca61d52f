package unnamed;

/** Reads a serialized public identity (2016 bytes: Ed25519, ML-DSA and X25519 keys); SecurityUtils parses it. */
public final class IdentityCodec {
    private IdentityCodec() {
    }

    public static PublicIdentity decode(byte[] data) {
        return SecurityUtils.parseIdentity(data);
    }
}
