/*
 * Schedulable task ordered by a deadline and kept in a Heap, with a volatile slot that holds
 * either the owning heap or a shared disposed marker. tryScheduleOn inserts the task and clamps
 * its deadline; dispose removes it and marks it disposed. Both methods lock the task before the
 * heap, and a disposed task is refused by both tryScheduleOn and setHeap.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    private volatile Object _heap;
    public long deadline;
    /**
     * Position in the heap's array, -1 until one is assigned; dispose passes it to remove.
     */
    public int heapIndex;

    public DelayedTask(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            Object obj2 = ColumnLayouts.DISPOSED;
            if (obj == obj2) {
                return;
            }
            // Removal happens only when the slot holds a Heap; a null slot means the task was
            // never added.
            Heap heap = obj instanceof Heap ? (Heap) obj : null;
            if (heap != null) {
                synchronized (heap) {
                    Object current = this._heap;
                    // The slot is reread after the heap lock is taken, and the task is removed
                    // only if the slot still names that same heap.
                    if (current == heap) {
                        heap.remove(this.heapIndex);
                    }
                }
            }
            this._heap = obj2;
        }
    }

    /**
     * Returns 2 when disposed, 1 when the loop's state word equals 1, and 0 once the task is
     * added. Example: with now 100, a head deadline of 90 and a minDeadline of 80, the base
     * becomes 90 and is stored as minDeadline; a task due at 85 is raised to 90.
     */
    public final int tryScheduleOn(long now, Heap delayed, ScheduleState eventLoop) {
        synchronized (this) {
            if (this._heap == ColumnLayouts.DISPOSED) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask[] queue = delayed.queue;
                DelayedTask delayedTask = queue != null ? queue[0] : null;
                if (Atomics.INSTANCE.getIntVolatile(eventLoop, ScheduleState.STATE_OFFSET) == 1) {
                    return 1;
                }
                if (delayedTask == null) {
                    delayed.minDeadline = now;
                } else {
                    long firstDeadline = delayedTask.deadline;
                    if (firstDeadline - now < 0L) {
                        now = firstDeadline;
                    }
                    long j = delayed.minDeadline;
                    if (now - j > 0L) {
                        delayed.minDeadline = now;
                    } else {
                        now = j;
                    }
                }
                if (this.deadline - now < 0L) {
                    this.deadline = now;
                }
                delayed.addImpl(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by the sign of the difference, so ordering stays correct even if deadline
        // values wrap past the long range.
        long j = this.deadline - ((DelayedTask) obj).deadline;
        if (j > 0L) {
            return 1;
        }
        if (j < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(Heap heap) {
        if (this._heap != ColumnLayouts.DISPOSED) {
            this._heap = heap;
            return;
        }
        AssertionHelper.fail("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + ']';
    }
}
