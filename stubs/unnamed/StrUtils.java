package unnamed;

/**
 * Helper under the name the code uses for the string concatenations the Kotlin compiler emits for
 * string templates, outlined by R8 (PaintWrapper's archive messages).
 */
public final class StrUtils {
    private StrUtils() {
    }

    /** {@code prefix + n} (the number comes first in the outline's parameters). */
    public static String concatNumber(int n, String prefix) {
        return prefix + n;
    }

    /** {@code prefix + value + suffix}. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
