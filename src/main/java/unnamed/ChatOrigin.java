package unnamed;

/** Where a group chat's history starts for this device (ChatEngine.markChat): a read mark is never set before since. */
public final class ChatOrigin {
    public final Timestamp since;

    public ChatOrigin(Timestamp since) {
        this.since = since;
    }
}
