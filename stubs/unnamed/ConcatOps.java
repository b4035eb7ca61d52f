package unnamed;

/**
 * Helper under the name the code uses for the string templates the Kotlin compiler emits,
 * outlined by R8 ("$a$b$c", "$a$n$c").
 */
public final class ConcatOps {

    private ConcatOps() {
    }

    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final String concatNumber(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }
}
