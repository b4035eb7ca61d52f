package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * The primitives ChatEngine.encryptEnvelope seals a hybrid (version 4) or static-key envelope with
 * (a fresh X25519 pair, X25519 agreement, HKDF-SHA256), all on AppUtilsKt2 as openEnvelope uses
 * them; and the whole read of a legacy vault file for copyDocumentTo.
 */
public final class Crypto {
    private Crypto() {
    }

    public static X25519KeyPair generateEphemeral() {
        return AppUtilsKt2.generateX25519KeyPair();
    }

    public static byte[] agree(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }

    /** HKDF-SHA256 (salt, then info), length bytes. */
    public static byte[] hkdf(byte[] inputKey, byte[] salt, byte[] info, int length) {
        return AppUtilsKt2.hkdfExpand(inputKey, salt, info, length);
    }

    public static byte[] readFile(File file) {
        return FilesKt.readBytes(file);
    }
}
