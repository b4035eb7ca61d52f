package unnamed;

import kotlin.text.StringsKt;

/** Helper under the name CloseUtil uses for kotlin.text's startsWith(prefix, ignoreCase). */
public final class TextPrefix {
    private TextPrefix() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
