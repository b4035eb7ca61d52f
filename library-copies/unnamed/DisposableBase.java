/*
 * Base class for objects that own a CloseableRegistry. closeAll closes everything registered in it
 * once, then calls onCleared, which subclasses override for their own teardown.
 */
package unnamed;

import java.util.Iterator;

public abstract class DisposableBase {
    public final CloseableRegistry resources = new CloseableRegistry();

    public final void closeAll() {
        CloseableRegistry registry = this.resources;
        // cleared is set before the lock is taken, so later calls skip the closing step but still
        // run onCleared.
        if (!registry.cleared) {
            registry.cleared = true;
            synchronized (registry.lock) {
                Iterator it = registry.keyedCloseables.values().iterator();
                while (it.hasNext()) {
                    CloseableRegistry.closeResource((AutoCloseable) it.next());
                }
                Iterator it2 = registry.closeables.iterator();
                while (it2.hasNext()) {
                    CloseableRegistry.closeResource((AutoCloseable) it2.next());
                }
                // Only the unkeyed list is emptied, so keyed resources stay in their map after
                // being closed.
                registry.closeables.clear();
            }
        }
        onCleared();
    }

    public void onCleared() {
    }
}
