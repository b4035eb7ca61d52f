package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing end of
 * error(message) (GeometryUtilsKt.perspectiveCorrect on a degenerate quadrilateral). The member
 * throws; the caller's "return null" after the call is never reached.
 */
public final class Socks5Client {

    private Socks5Client() {
    }

    /** error(message): throws IllegalStateException with the message, as Kotlin's error does. */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
