package unnamed;

/**
 * Dispatched on ChatEngine's background queue after a member's role changes (kind 3): a
 * maintenance pass sends the re-signed roles queued for the members.
 */
public final class RoleChangeTask implements Runnable {
    public final ChatEngine engine;
    public final byte kind;

    public RoleChangeTask(ChatEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.runMaintenance(null);
    }
}
