package unnamed;

/**
 * Posted on ChatEngine's background queue after a contact is added (kind 5), group members are
 * invited (kind 9) or a member is removed (kind 1): a maintenance pass sends what those changes
 * queued.
 */
public final class RefreshTask implements Runnable {
    public final ChatEngine engine;
    public final byte kind;

    public RefreshTask(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.runMaintenance(null);
    }
}
