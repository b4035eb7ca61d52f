package unnamed;

/**
 * Key derivations of ChatEngine. deriveKeyMaterial is the ratchet step (RatchetKdf: new root key,
 * chain key, next header key, fourth key). INFO and SALT_PREFIX label the pairwise secret two
 * contacts share (ChatEngine.deriveSharedSecret, salted with both ids in order). derive turns a
 * peer's identity key, or the id of the invitation a pending contact came from, into its 32-byte
 * key material (SHA-256 under MATERIAL_LABEL); decode reads such an id from hex.
 */
public final class KeyDerivation {
    public static final byte[] INFO = Charsets.toUtf8Bytes("privchat-secreto-par-v1");
    public static final byte[] SALT_PREFIX = Charsets.toUtf8Bytes("privchat-par|");
    public static final byte[] MATERIAL_LABEL = Charsets.toUtf8Bytes("privchat-material-par-v1");

    private KeyDerivation() {
    }

    public static Quad deriveKeyMaterial(byte[] rootKey, byte[] dhOutput, byte[] seed) {
        return RatchetKdf.derive(rootKey, dhOutput, seed);
    }

    public static byte[] derive(byte[] key) {
        return AppUtilsKt.sha256(ByteArrays.concat(MATERIAL_LABEL, key));
    }

    public static byte[] decode(String hex) {
        return ComposeHelpers2.decode(hex);
    }
}
