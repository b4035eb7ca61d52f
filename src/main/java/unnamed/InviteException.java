package unnamed;

/**
 * An invitation ChatEngine refuses to accept (own invitation, contact already there). It is an
 * InvitationException, so callers that catch those and check the reason see it too.
 */
public final class InviteException extends InvitationException {
    public InviteException(InvitationErrorCode reason, String message) {
        super(reason, message);
    }
}
