package unnamed;

/** Helper under the name the code uses for inlined Kotlin stdlib code: the failing branch of check(...), an IllegalStateException. */
public final class StateChecks {

    private StateChecks() {
    }

    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
