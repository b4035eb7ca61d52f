package unnamed;

/**
 * Helper under the name the code uses for the string templates the Kotlin compiler emits,
 * outlined by R8. A number passed before its text comes after it: withCount(2, " +") is " +2".
 */
public final class StringJoin {

    private StringJoin() {
    }

    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final String withSuffix(String name, String suffix) {
        return name + suffix;
    }

    public static final String withCount(int n, String prefix) {
        return prefix + n;
    }
}
