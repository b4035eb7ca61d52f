package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.text functions
 * (take, removePrefix, isBlank). Lengths come first: take(16, s) is s.take(16).
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    public static final String abbreviate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** s without prefix when it starts with it, otherwise s. */
    public static final String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
