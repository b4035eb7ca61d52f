package unnamed;

/**
 * A channel invite code that cannot be joined (not an invite, an old version, a bad or incomplete
 * layout). ChatActionTask throws it while importing an invite; the message is shown to the user.
 */
public final class ChannelInviteException extends RuntimeException {
    public ChannelInviteException(String message, Throwable cause) {
        super(message, cause);
    }
}
