package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name AvisoAgendaHelper uses for inlined Kotlin stdlib code:
 * String.encodeToByteArray() (UTF-8).
 */
public final class TextEncoding {

    private TextEncoding() {
    }

    public static byte[] utf8(String s) {
        return StringsKt.encodeToByteArray(s);
    }
}
