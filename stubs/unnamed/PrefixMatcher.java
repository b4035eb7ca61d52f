package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: String.startsWith(prefix,
 * ignoreCase) from kotlin.text.
 */
public final class PrefixMatcher {

    private PrefixMatcher() {
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
