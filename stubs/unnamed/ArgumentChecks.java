package unnamed;

/** Helper under the name the code uses for inlined Kotlin stdlib code: the failing branch of require(...), an IllegalArgumentException. */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
