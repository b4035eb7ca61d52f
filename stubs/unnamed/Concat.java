package unnamed;

/**
 * Helper under the name ChatEngine uses for the string concatenations the Kotlin compiler emits for
 * string templates, outlined by R8.
 */
public final class Concat {
    private Concat() {
    }

    /** {@code prefix + n + suffix}. */
    public static String withInt(String prefix, int n, String suffix) {
        return prefix + n + suffix;
    }

    /** {@code prefix + value + suffix}. */
    public static String of(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
