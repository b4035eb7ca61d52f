package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name several files use for inlined kotlin.text code: UTF-8 encoding of a
 * string (encodeToByteArray), toIntOrNull(radix), startsWith and replace.
 */
public final class AddressCodec {
    private AddressCodec() {
    }

    public static byte[] encode(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static byte[] encodeUtf8(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** The radix comes first in the outline's parameters. */
    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
