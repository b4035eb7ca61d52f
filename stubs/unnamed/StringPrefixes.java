package unnamed;

import kotlin.text.StringsKt;

/** Adapter: Kotlin's String.startsWith(prefix, ignoreCase) under the name StringPrefixes.N that ItemRowContent calls. */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
