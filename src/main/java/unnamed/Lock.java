package unnamed;

/**
 * A lock taken and released on the same thread (lock, unlock), as NearbyShareManager holds
 * FenceTransport's lock. MutexLock is the one kind.
 */
public interface Lock {
    void lock();

    void unlock();
}
