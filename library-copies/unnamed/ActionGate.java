/*
 * A one-shot gate over an owner object. The flag starts false, and tryRelease acts only when
 * flag.trySet() succeeds, returning true; otherwise it returns false and leaves the owner alone.
 * With a ReleaseTarget owner (mode 0) it calls release(null). With a ReferenceCounter owner (mode
 * 1) it drops the counter's count under its lock. isOpen reports the flag.
 */
package unnamed;

public final class ActionGate {
    /**
     * Set by the constructor that was called: 0 for a ReleaseTarget owner, 1 for a
     * ReferenceCounter. It decides which cast is applied to owner.
     */
    public final byte mode;
    public final Object owner;
    public final AtomicFlag flag;

    public ActionGate(ReleaseTarget owner) {
        this.mode = (byte) 0;
        this.owner = owner;
        this.flag = KeyEventUtils.newFlag(false);
    }

    public final boolean isOpen() {
        switch (this.mode) {
            default:
                return this.flag.get();
        }
    }

    public final boolean tryRelease() {
        switch (this.mode) {
            case 0:
                if (this.flag.trySet()) {
                    ((ReleaseTarget) this.owner).release(null);
                    return true;
                }
                return false;
            default:
                if (this.flag.trySet()) {
                    ReferenceCounter counter = (ReferenceCounter) this.owner;
                    synchronized (counter.lock) {
                        // The last released reference starts the job, unless the counter is closed.
                        if (--counter.count == 0 && !counter.closed) {
                            counter.job = LaunchUtils.launch((CoroutineScope) counter.scope, null, null,
                                    new CounterTask(counter, null, (byte) 0), 3);
                        }
                    }
                    return true;
                }
                return false;
        }
    }

    public ActionGate(ReferenceCounter d) {
        this.mode = (byte) 1;
        this.owner = d;
        this.flag = KeyEventUtils.newFlag(false);
    }
}
