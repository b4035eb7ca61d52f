package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing end of
 * require(condition) { message } (FontWeight's weight range, ItemRange, MeshSender's size check).
 */
public final class Requirements {

    private Requirements() {
    }

    /** require(...) failing: throws IllegalArgumentException with the message, as Kotlin's require does. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
