package unnamed;

import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.text startsWith(String, String, ignoreCase) under the name StringMatching that
 * DeviceMigration uses.
 */
public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
