package unnamed;

/** Helper under the name the code uses for inlined Kotlin stdlib code: require(...) failing. */
public final class Validation {

    private Validation() {
    }

    public static final void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
