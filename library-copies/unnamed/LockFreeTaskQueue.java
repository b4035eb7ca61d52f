/*
 * A lock-free task queue that keeps its contents in a QueueSegment held in one volatile field,
 * read and swapped through Unsafe at an offset found during class loading. Each operation reads
 * the current segment and tries its work there. When the segment signals that it cannot go on, the
 * operation installs the segment's closedCopy by compare-and-swap and retries on whatever segment
 * is current. close keeps replacing segments until the current one reports that it is closed.
 */
package unnamed;

import java.lang.reflect.Field;

public class LockFreeTaskQueue {
    public static final long curOffset;
    /**
     * Starts with a segment built from 8 and false; every later value arrives only through
     * compare-and-swap.
     */
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            // The field offset lets Unsafe read and swap the field atomically; if the lookup
            // fails, class initialization fails with the same throwable.
            Field f = LockFreeTaskQueue.class.getDeclaredField("_cur$volatile");
            curOffset = UnsafeSupport.UNSAFE.objectFieldOffset(f);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final boolean addLast(Runnable task) {
        while (true) {
            QueueSegment current = (QueueSegment) UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset);
            // Status 0 means the task was stored, 1 means this segment must be replaced before
            // retrying, and 2 ends the call with false.
            int status = current.tryAddLast(task);
            switch (status) {
                case 0:
                    return true;
                case 1:
                    QueueSegment next = current.closedCopy();
                    // The swap loop ends once this thread installs next or another thread has
                    // already replaced current; in both cases the outer loop rereads the field.
                    while (!UnsafeSupport.UNSAFE.compareAndSwapObject(this, curOffset, current, next) && UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset) == current) {
                    }
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueSegment current = (QueueSegment) UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset);
            // Returns only when the segment it reads reports itself closed, which may take several
            // rounds if other threads swap segments in the meantime.
            if (current.isClosed()) {
                return;
            }
            QueueSegment next = current.closedCopy();
            while (!UnsafeSupport.UNSAFE.compareAndSwapObject(this, curOffset, current, next) && UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset) == current) {
            }
        }
    }

    public final int size() {
        QueueSegment q = (QueueSegment) UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset);
        q.getClass();
        long state = UnsafeSupport.UNSAFE.getLongVolatile(q, QueueSegment.stateOffset);
        // The state long packs two 30-bit indices, one in bits 0 to 29 and one in bits 30 to 59;
        // their difference is masked to 30 bits so it wraps. For example, upper 5 and lower 2 give
        // 3, and upper 1 and lower 1073741823 give 2.
        return (((int) ((state & 0xfffffffc0000000L) >> 30)) - ((int) (1073741823 & state))) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            QueueSegment current = (QueueSegment) UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset);
            // EMPTY here means the segment must be replaced, not that the call failed; any other
            // value, null included, is returned as is.
            Object obj = current.tryRemoveFirst();
            if (obj != QueueSegment.EMPTY) {
                return obj;
            }
            QueueSegment next = current.closedCopy();
            while (!UnsafeSupport.UNSAFE.compareAndSwapObject(this, curOffset, current, next) && UnsafeSupport.UNSAFE.getObjectVolatile(this, curOffset) == current) {
            }
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
