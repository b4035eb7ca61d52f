package unnamed;

/** An invitation or relay response that InviteCodec cannot read; reason says what is wrong. */
public final class InviteFormatException extends InvitationException {
    public InviteFormatException(InvitationErrorCode reason, String message, Throwable cause) {
        super(reason, message, cause);
    }
}
