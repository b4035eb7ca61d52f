package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: isBlank and string
 * templates ("$a$b$c", "$a$n$c").
 */
public final class Texts {

    private Texts() {
    }

    public static final boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final String join(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }
}
