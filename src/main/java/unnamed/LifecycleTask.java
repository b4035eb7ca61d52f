/*
 * A Runnable tagged with a kind byte whose run does nothing for any kind: kinds 1 and 2 break out
 * of the switch and every other kind returns. The extra constructors take an owner and a value or
 * object but keep only the kind.
 */
package unnamed;

public final class LifecycleTask implements Runnable {
    public final byte kind;

    private final void clearRetained() {}

    private final void flushPending() {}

    private final void resetState() {}

    private final void releaseLocks() {}

    private final void drainQueue() {}

    public LifecycleTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            case 2: {
                break;
            }
            default: {
                return;
            }
        }
    }

    public LifecycleTask(Object owner, int value, byte kind) {
        this.kind = kind;
    }

    public LifecycleTask(Object owner, Object other, byte kind) {
        this.kind = kind;
    }
}
