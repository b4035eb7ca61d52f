package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.text functions
 * (isBlank, toLongOrNull, endsWith).
 */
public final class StringChecks {

    private StringChecks() {
    }

    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** The decimal value of s, or null when s is not a valid Long. */
    public static final Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static final boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }
}
