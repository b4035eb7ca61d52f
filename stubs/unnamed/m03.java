package unnamed;

/** Inlined Kotlin stdlib under its short name: k is error(message), an IllegalStateException. */
public final class m03 {
    private m03() {
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
