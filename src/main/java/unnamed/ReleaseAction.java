/*
 * Runs maintenance on the chat engine for one group's id, either as a Kotlin Function0 or as a
 * Runnable. Both kinds make the same call, and every throwable, including one from reading the
 * group id, is swallowed, so invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0, Runnable {
    public final byte kind;
    public final ChatEngine owner;
    public final GroupPresentation resource;

    public ReleaseAction(ChatEngine chatEngine, GroupPresentation groupPresentation, byte kind) {
        this.kind = kind;
        this.owner = chatEngine;
        this.resource = groupPresentation;
    }

    @Override
    public final Object invoke() {
        Unit current = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                try {
                    String str = this.resource.groupId;
                    this.owner.runMaintenance(str);
                } catch (Throwable th) {
                    // failures are ignored
                }
                return current;
            default:
                try {
                    String str2 = this.resource.groupId;
                    this.owner.runMaintenance(str2);
                } catch (Throwable th) {
                    // failures are ignored
                }
                return current;
        }
    }

    @Override
    public final void run() {
        // The Unit result of invoke is dropped.
        invoke();
    }
}
