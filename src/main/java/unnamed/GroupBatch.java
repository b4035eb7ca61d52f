package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The per-peer queues of pending group copies that ChatEngine's send workers share: each worker
 * takes whole queues with next() until none is left, so one peer's copies stay in order.
 */
public final class GroupBatch implements SyncRequest {
    public final Iterator<List> queues;

    public GroupBatch(Collection<List> queues) {
        this.queues = queues.iterator();
    }

    /** The next peer's queue, or null when all were taken. */
    @Override
    public final synchronized List next() {
        return queues.hasNext() ? queues.next() : null;
    }
}
