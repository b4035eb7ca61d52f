package unnamed;

/**
 * A reentrant lock guarding database writes (store.transactions, store.lock) and other shared
 * state (MeshSender, SecureChannel). lock/unlock come from MutexLock; acquire/release are the same
 * calls under the StoreLock names.
 */
public class DbLock extends MutexLock implements StoreLock {
    @Override
    public final void acquire() {
        lock();
    }

    @Override
    public final void release() {
        unlock();
    }
}
