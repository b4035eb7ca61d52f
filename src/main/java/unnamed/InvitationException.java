package unnamed;

/** An invitation that cannot be read or accepted; reason tells the UI which case it is. */
public class InvitationException extends Exception {
    public final InvitationErrorCode reason;

    public InvitationException(InvitationErrorCode reason, String message) {
        this(reason, message, null);
    }

    public InvitationException(InvitationErrorCode reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
