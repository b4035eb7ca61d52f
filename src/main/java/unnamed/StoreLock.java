package unnamed;

/**
 * The store's lock as some callers take it: acquire before a read or write, release in finally.
 * DbLock implements it, so store.lock can be held as either.
 */
public interface StoreLock {
    void acquire();

    void release();
}
