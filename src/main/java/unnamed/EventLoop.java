/*
 * Base dispatcher that keeps a weighted use count and a lazily created FIFO queue of
 * DispatchedTasks; subclasses supply the next wake time and shutdown.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int ZERO = 0;
    public long useCount;
    public ArrayDeque taskQueue;
    public boolean shuttingDown;

    public final void decrementUseCount(boolean z) {
        // true weighs 2^32 and false weighs 1 in one long; one true use plus two false uses gives
        // 4294967298.
        long j = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = j;
        // Shutdown runs once the count reaches zero or below, but only after shuttingDown has been
        // set.
        if (j <= 0 && this.shuttingDown) {
            shutdown();
        }
    }

    public final void incrementUseCount(boolean z) {
        this.useCount += z ? 4294967296L : 1L;
        if (!z) {
            // Only an unweighted increment sets shuttingDown, which a later decrement to zero acts
            // on.
            this.shuttingDown = true;
        }
    }

    public final void enqueue(DispatchedTask task) {
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public abstract long getNextTimeNanos();

    /**
     * Runs one task from the head; false when no queue exists yet or it is empty.
     */
    public final boolean runNextTask() {
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            return false;
        }
        DispatchedTask task = (DispatchedTask) queue.removeFirstOrNull();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();
}
