package unnamed;

/**
 * Helper under the name the code uses for the string templates the Kotlin compiler emits, outlined
 * by R8. A number passed before its text comes after it: concat(3, "malla_propia_") is
 * "malla_propia_3".
 */
public final class TextJoin {

    private TextJoin() {
    }

    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final String concat(int n, String prefix) {
        return prefix + n;
    }

    public static final String join(String a, int n, String b) {
        return a + n + b;
    }
}
