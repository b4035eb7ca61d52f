package unnamed;

import kotlin.text.StringsKt;

/** Inlined Kotlin stdlib under its short name: X is isBlank(text) (PageContent). */
public final class cr3 {
    private cr3() {
    }

    public static boolean X(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
