package unnamed;

/**
 * Posted by ChatEngine.leaveGroup: runs the maintenance pass for the group, as SafeDisposeTask does
 * after other group changes. A failure is ignored.
 */
public final class GroupTask implements Runnable {
    public final ChatEngine engine;
    public final GroupRecord group;
    public final byte kind;

    public GroupTask(ChatEngine engine, GroupRecord group, byte kind) {
        this.engine = engine;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            engine.runMaintenance(group.groupId);
        } catch (Throwable ignored) {
        }
    }
}
