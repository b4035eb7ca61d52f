package unnamed;

/** Inlined Kotlin stdlib under the name SecurityUtils uses: fail is the failure of require(), an IllegalArgumentException. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
