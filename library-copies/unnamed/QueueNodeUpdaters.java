/*
 * Supplies the field-level atomic operations for QueueNode and Completable through five
 * AtomicReferenceFieldUpdater instances handed in by the caller. Two are ordered writes (lazySet),
 * for a node's next link and its waiter thread. Three are compare-and-set operations on a
 * Completable's state, value and prev fields, and each returns whether the swap took place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implementación de CardModifierFactory mediante AtomicReferenceFieldUpdater.
 * Requiere campos volatiles en QueueNode y Completable.
 */
public final class QueueNodeUpdaters extends CardModifierFactory {
    /**
     * Each updater must be built for the matching volatile field of QueueNode or Completable; the
     * constructor keeps them as given without checking which field each one covers.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public QueueNodeUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater prevUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(QueueNode queueNode, QueueNode nextQueueNode) {
        // lazySet is an ordered store without the full volatile fence, so another thread may see
        // the new link a little later than with a plain volatile write.
        nextUpdater.lazySet(queueNode, nextQueueNode);
    }

    @Override
    public final void setWaiter(QueueNode queueNode, Thread thread) {
        threadUpdater.lazySet(queueNode, thread);
    }

    @Override
    public final boolean casState(Completable completable, NodeState expect, NodeState update) {
        // The loop repeats only when compareAndSet fails while the field still reads as expect. It
        // returns false as soon as a different value is seen, and true once the swap lands.
        while (true) {
            if (stateUpdater.compareAndSet(completable, expect, update)) {
                return true;
            }
            if (stateUpdater.get(completable) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(Completable completable, Object expect, Object update) {
        while (true) {
            if (valueUpdater.compareAndSet(completable, expect, update)) {
                return true;
            }
            // Same retry rule as casState: the comparison is by reference, so an equal but
            // distinct object counts as a different value and gives false.
            if (valueUpdater.get(completable) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casPrev(Completable completable, QueueNode expect, QueueNode update) {
        while (true) {
            if (prevUpdater.compareAndSet(completable, expect, update)) {
                return true;
            }
            if (prevUpdater.get(completable) != expect) {
                return false;
            }
        }
    }
}
