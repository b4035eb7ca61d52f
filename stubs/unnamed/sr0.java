package unnamed;

/** Inlined Kotlin stdlib under its short name: A is the failure of require(), an IllegalArgumentException. */
public final class sr0 {
    private sr0() {
    }

    public static void A(String message) {
        throw new IllegalArgumentException(message);
    }
}
