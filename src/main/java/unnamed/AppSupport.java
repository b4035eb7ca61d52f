package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * AvisoAgendaHelper's app helpers: the lock taken while the reminder alarm opens the store, the
 * X25519 and HKDF-SHA256 primitives of the reminder-file key and the sealed-sender header key (on
 * AppUtilsKt2), and two inlined stdlib calls (count overflow, listOf).
 */
public final class AppSupport {

    /** Held while a reminder alarm opens the store and publishes it as ChatManager.current. */
    public static final Object storeLock = new Object();

    private AppSupport() {
    }

    /** HKDF-SHA256: input key, salt, info, output length. */
    public static byte[] hkdf(byte[] inputKey, byte[] salt, byte[] info, int length) {
        return AppUtilsKt2.hkdfExpand(inputKey, salt, info, length);
    }

    public static X25519KeyPair generateKeyPair() {
        return AppUtilsKt2.generateX25519KeyPair();
    }

    public static byte[] sharedSecret(PrivateKeyHolder privateKey, byte[] peerPublicKey) {
        return AppUtilsKt2.x25519Agree(privateKey, peerPublicKey);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
