package unnamed;

/** An invitation that cannot be read or accepted; reason tells the UI which case it is. Unchecked, like the
 * exceptions of the Kotlin code it comes from: the engine's callers declare none. */
public class InvitationException extends RuntimeException {
    public final InvitationErrorCode reason;

    public InvitationException(InvitationErrorCode reason, String message) {
        this(reason, message, null);
    }

    public InvitationException(InvitationErrorCode reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
