/*
 * Hands out one ReentrantLock per string key, shared by every KeyedLock built with the same key,
 * plus an optional TaggedHolder2 for that key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLock {
    public static final LockMonitor POOL_MONITOR = new LockMonitor((byte) 7);
    /**
     * A key-to-lock registry shared by all instances, read and written only while POOL_MONITOR is
     * held.
     */
    public static final LinkedHashMap locksByKey = new LinkedHashMap();

    public final ReentrantLock lock;
    public final TaggedHolder2 trace;

    public KeyedLock(String key, boolean withTag) {
        ReentrantLock lock;
        // Because the get-then-put is synchronized, two threads constructing KeyedLock("a", ...)
        // at the same time receive the same lock object.
        synchronized (POOL_MONITOR) {
            LinkedHashMap map = locksByKey;
            Object o = map.get(key);
            if (o == null) {
                o = new ReentrantLock();
                map.put(key, o);
            }
            lock = (ReentrantLock) o;
        }
        this.lock = lock;
        // When withTag is false, trace stays null.
        this.trace = withTag ? new TaggedHolder2(key) : null;
    }
}
