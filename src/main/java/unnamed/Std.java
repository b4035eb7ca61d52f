package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Small helpers of ChatEngine's group and prekey code: listOf(x), the throwing end of count {}
 * overflowing an Int, and a fresh X25519 pair for a peer's one-time prekey (AppUtilsKt2).
 */
public final class Std {

    private Std() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** An immutable one-element list. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static X25519KeyPair newKeyMaterial() {
        return AppUtilsKt2.generateX25519KeyPair();
    }
}
