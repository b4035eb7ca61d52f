package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for kotlin.text's toIntOrNull (CloseUtil, UiUtils,
 * TaggedHolder); the two-argument form takes the radix first, as those callers pass it.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
