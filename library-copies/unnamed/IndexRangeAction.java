/*
 * Enqueues a run of consecutive indices, starting at startIndex, into the LayoutEntryQueue it
 * receives, after passing the current Maps snapshot through makeCurrent and restore.
 */
package unnamed;

public final class IndexRangeAction implements zf1 {
    public final int startIndex;

    public IndexRangeAction(ActionHolder actionHolder, int i) {
        this.startIndex = i;
    }

    @Override
    public final Object g(Object arg) {
        LayoutEntryQueue layoutEntryQueue = (LayoutEntryQueue) arg;
        yn3 snapshot = Maps.current();
        zf1 observer = snapshot != null ? snapshot.e() : null;
        Maps.restore(snapshot, Maps.makeCurrent(snapshot), observer);
        int count = layoutEntryQueue.index;
        // An index of -1 falls back to 2, so startIndex 5 then enqueues 5 and 6; any other value
        // of 0 or below enqueues nothing.
        if (count == -1) {
            count = 2;
        }
        for (int offset = 0; offset < count; offset++) {
            layoutEntryQueue.enqueueEntry(this.startIndex + offset);
        }
        return d74.a;
    }
}
