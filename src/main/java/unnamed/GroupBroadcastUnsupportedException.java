package unnamed;

/** ChatEngine.uploadAttachment: the peer has not announced support for large (FLAG_GB) files. */
public final class GroupBroadcastUnsupportedException extends RuntimeException {
    public GroupBroadcastUnsupportedException(String message) {
        super(message);
    }
}
