package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing end of
 * require(...) (CanalProtocol, DispatchLambda2, UiUtils). Every member throws.
 * ComposeUtils2 imports androidx.core.util.Preconditions instead: that is another class.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** require(...) failing. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
