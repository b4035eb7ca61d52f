package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.text functions
 * (take, isBlank, trim). Lengths come first: shortId(8, s) is s.take(8).
 */
public final class StringOps {

    private StringOps() {
    }

    /** The first n chars of s (the short form of ids in log texts). */
    public static final String shortId(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** s without leading and trailing whitespace. */
    public static final CharSequence strip(CharSequence s) {
        return StringsKt.trim(s);
    }
}
