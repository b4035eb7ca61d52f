package unnamed;

public final class SafeDisposeTask implements ResultSupplier {
    public SafeDisposeTask(ChatEngine chatEngine, GroupRecord group, byte b) {
        this.mode = b;
        this.owner = chatEngine;
        this.request = group;
    }

    @Override
    public final Object execute() {
        // Every mode runs the same maintenance call. Any Throwable, including Errors, is
        // swallowed, so execute always returns UnitValue.INSTANCE whether or not maintenance
        // succeeded.
        switch (mode) {
            case 0:
                try {
                    owner.runMaintenance(request.payload);
                } catch (Throwable th) {
                }
                return UnitValue.INSTANCE;
            case 1:
                try {
                    owner.runMaintenance(request.payload);
                } catch (Throwable th2) {
                }
                return UnitValue.INSTANCE;
            case 2:
                try {
                    owner.runMaintenance(request.payload);
                } catch (Throwable th3) {
                }
                return UnitValue.INSTANCE;
            default:
                try {
                    owner.runMaintenance(request.payload);
                } catch (Throwable th4) {
                }
                return UnitValue.INSTANCE;
        }
    }

    public final byte mode;

    public final ChatEngine owner;

    public final GroupRecord request;
}
