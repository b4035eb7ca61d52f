/*
 * Close state that carries an optional Throwable cause; equality and hashing depend only on that
 * cause.
 */
package unnamed;

public final class ClosedCause extends CloseState {
    public final Throwable cause;

    public ClosedCause(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedCause) && ObjectEquality.equal(this.cause, ((ClosedCause) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0 instead of throwing.
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ')';
    }
}
