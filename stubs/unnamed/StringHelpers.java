package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for R8 outlines of inlined code: kotlin.text functions
 * (isBlank, take; lengths first as called: take(8, s) is s.take(8)), a string template built on a
 * StringBuilder, and the composite-key-hash step of a layout node's update block (FileNameKt.setHash).
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** The first n chars of s, all of s when shorter. */
    public static final String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** "$a$b" appended to sb. */
    public static final String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    @SuppressWarnings("rawtypes")
    public static final void updateKeyHashAndHook(int hash, Composer composer, Function2 setter, Composer composer2, Object hook) {
        FileNameKt.setHash(hash, composer, setter, composer2, hook);
    }
}
