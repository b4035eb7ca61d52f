package unnamed;

import java.util.NoSuchElementException;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the throwing ends of
 * error() / check(), require() and first { } finding nothing. Every member throws; the callers'
 * "return null" after a call is never reached.
 */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    /** error(message) / check failing: EncryptedPdfBuilder's unreadable page or missing JPEG. */
    public static final void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** error("...$value...") with a built message: EncryptedPdfBuilder's unsupported JPEG. */
    public static final void formatError(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failing (GeometryUtilsKt's window size and step). */
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** first { } on a collection with no match (TextFieldMeasurePolicy). */
    public static final void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
