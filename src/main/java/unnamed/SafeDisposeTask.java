package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SafeDisposeTask implements Function0, Runnable {
    public SafeDisposeTask(ChatEngine chatEngine, GroupRecord group, byte b) {
        this.mode = b;
        this.owner = chatEngine;
        this.request = group;
    }

    @Override
    public final Object invoke() {
        // The pass is the group owner's: what the group change just queued for him goes out at once.
        // Every mode runs the same maintenance call. Any Throwable, including Errors, is
        // swallowed, so execute always returns UnitValue.INSTANCE whether or not maintenance
        // succeeded.
        switch (mode) {
            case 0:
                try {
                    owner.runMaintenance(request.ownerId);
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    owner.runMaintenance(request.ownerId);
                } catch (Throwable th2) {
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    owner.runMaintenance(request.ownerId);
                } catch (Throwable th3) {
                }
                return Unit.INSTANCE;
            default:
                try {
                    owner.runMaintenance(request.ownerId);
                } catch (Throwable th4) {
                }
                return Unit.INSTANCE;
        }
    }

    public final byte mode;

    public final ChatEngine owner;

    public final GroupRecord request;

    @Override
    public final void run() {
        invoke();
    }
}
