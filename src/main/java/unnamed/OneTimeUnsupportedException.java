package unnamed;

/** ChatEngine.sendAttachment: a view-once attachment to a peer that has not announced support for it. */
public final class OneTimeUnsupportedException extends RuntimeException {
    public OneTimeUnsupportedException(String message) {
        super(message);
    }
}
