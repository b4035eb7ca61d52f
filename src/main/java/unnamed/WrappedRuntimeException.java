/*
 * An unchecked exception whose constructors pass a message, a cause, or both to RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException() {
    }

    public WrappedRuntimeException(final String s) {
        // Calling toString() makes a null message throw NullPointerException here.
        super(s.toString());
    }

    /**
     * The int is ignored, and a null message is accepted.
     */
    public WrappedRuntimeException(final String s, final int unused) {
        super(s);
    }

    public WrappedRuntimeException(final String s, final Throwable t) {
        super(s, t);
    }

    public WrappedRuntimeException(final Throwable t) {
        super(t);
    }
}
