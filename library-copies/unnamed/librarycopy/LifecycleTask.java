package unnamed.librarycopy;

import unnamed.*;

/**
 * Library code that the compiler merged into LifecycleTask (Compose UI: kind 0 detaches the root of
 * every active Compose view host; CameraX: kind 3 asks the logger about the "Recorder" tag).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class LifecycleTask implements Runnable {
    public final byte kind;

    public LifecycleTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Detach the root of every registered host while holding the registry lock.
                ObjectVector hosts = ViewHost.ACTIVE;
                synchronized (hosts) {
                    Object[] content = hosts.content;
                    int size = hosts.size;
                    for (int i = 0; i < size; i++) {
                        ViewHost.detachRoot(((ViewHost) content[i]).getRoot());
                    }
                }
                return;
            }
            case 3: {
                CameraLogger.isLoggable(3, "Recorder");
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
