package unnamed;

/**
 * Helper under the name the code uses for the string concatenations the Kotlin compiler emits for
 * string templates ({@code "a$x b"}), outlined by R8.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** {@code prefix + value + suffix}. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code prefix + value}. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** {@code prefix + n + suffix}. */
    public static String concatInt(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }

    /** {@code prefix + value + suffix}. */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code prefix + n} (the number comes first in the outline's parameters). */
    public static String withInt(int n, String prefix) {
        return prefix + n;
    }

    /** {@code prefix + n} (the number comes first in the outline's parameters). */
    public static String withPrefix(int n, String prefix) {
        return prefix + n;
    }
}
