package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: String.encodeToByteArray()
 * (UTF-8 bytes of labels, magics and names).
 */
public final class StringBytes {

    private StringBytes() {
    }

    /** s.encodeToByteArray(): the UTF-8 bytes of s. */
    public static final byte[] encode(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    /** s.encodeToByteArray(). */
    public static final byte[] toBytes(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    /** s.encodeToByteArray(). */
    public static final byte[] utf8Bytes(String s) {
        return StringsKt.encodeToByteArray(s);
    }
}
