package unnamed;

/** Inlined Kotlin string template under its short name: g(value, prefix) is prefix + value. */
public final class q81 {
    private q81() {
    }

    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
