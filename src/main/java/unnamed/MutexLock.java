/*
 * Lock that forwards lock and unlock to one ReentrantLock, so the holding thread may lock again.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class MutexLock implements Lock {
    public final ReentrantLock lock = new ReentrantLock();

    public final void unlock() {
        lock.unlock();
    }

    public final void lock() {
        lock.lock();
    }
}
