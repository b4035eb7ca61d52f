/*
 * Holds a callback deque behind a lock and a one-way closed flag. close sets closed just once
 * under the lock and then clears the deque when it is empty. removeObserver returns without change
 * when the registry is closed or holds no callbacks.
 */
package unnamed;

import java.util.Iterator;

public final class ObserverRegistry implements AutoCloseable {
    public final Object lock = new Object();
    public final RingDeque callbacks = new RingDeque();
    public boolean closed;

    public final void removeObserver(ObserverHandle observer) {
        // getClass() throws NullPointerException for a null observer.
        observer.getClass();
        synchronized (this.lock) {
            if (!this.closed) {
                Iterator it = this.callbacks.iterator();
                if (!it.hasNext()) {
                    return;
                }
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        Iterator it = this.callbacks.iterator();
        if (!it.hasNext()) {
            this.callbacks.clear();
            return;
        }
        it.next().getClass();
        Failures.unreachable();
    }
}
