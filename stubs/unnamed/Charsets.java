package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: UTF-8 conversions
 * (encodeToByteArray, decodeToString, Charsets.UTF_8) and a few kotlin.text checks.
 */
public final class Charsets {

    private Charsets() {
    }

    public static final Charset TEXT = StandardCharsets.UTF_8;

    public static final byte[] encode(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    public static final byte[] toBytes(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    public static final byte[] toUtf8Bytes(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    /** UTF-8 text; malformed bytes become U+FFFD. */
    public static final String decode(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final String fromBytes(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final String fromUtf8Bytes(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static final boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static final boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** s as an int in the given radix, or null when it is not one (or overflows). */
    public static final Integer toIntOrNull(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }
}
