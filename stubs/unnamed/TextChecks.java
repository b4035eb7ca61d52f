package unnamed;

import kotlin.text.StringsKt;

/** Helper under the name the code uses: TextChecks.isBlank is Kotlin's CharSequence.isBlank (MemberStatusScreen). */
public final class TextChecks {
    private TextChecks() {
    }

    /** StringsKt.isBlank(text): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
