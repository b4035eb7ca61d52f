package unnamed;

/**
 * A finished operation's result value, as DispatchTask3 kind 11 reads it: the dialog showing it is
 * closed and value is handed to the caller's callback. That kind is its only user.
 */
public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
