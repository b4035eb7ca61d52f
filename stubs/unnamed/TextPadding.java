package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: s.padStart(length, '0')
 * (EncryptedPdfBuilder's 10-digit xref offsets). A longer s is kept as it is.
 */
public final class TextPadding {

    private TextPadding() {
    }

    public static final String zeroPad(int length, String s) {
        return StringsKt.padStart(s, length, '0');
    }
}
