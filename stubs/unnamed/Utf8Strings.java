package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: ByteArray.decodeToString
 * (UTF-8; malformed input becomes U+FFFD), as PaintWrapper decodes archive entry names.
 */
public final class Utf8Strings {

    private Utf8Strings() {
    }

    public static final String decode(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }
}
