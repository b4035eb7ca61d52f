package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: String.encodeToByteArray and
 * ByteArray.decodeToString (UTF-8; malformed input becomes U+FFFD). decode(start, end, bytes) takes
 * the range first, as called.
 */
public final class Utf8 {

    private Utf8() {
    }

    public static final byte[] encode(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    public static final String decode(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final String decode(int start, int end, byte[] bytes) {
        return StringsKt.decodeToString(bytes, start, end, false);
    }
}
