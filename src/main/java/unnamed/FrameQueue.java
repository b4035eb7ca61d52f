package unnamed;

import java.util.ArrayDeque;

/**
 * MeshSender's queues: the outbox of QueuedFrame (appended in batches, taken from the front by
 * the send loop, TaskDispatcher kind 23) and the send history of Pair(time, cost) entries kept in
 * time order for the hourly budget. Guarded by MeshSender.lock.
 */
public final class FrameQueue extends ArrayDeque<Object> {
    /** The first element; NoSuchElementException when empty (MeshSender checks isEmpty first). */
    public Object first() {
        return getFirst();
    }
}
