/*
 * Stores one segment of a channel's slots in a single atomic array, with slot i's element at index
 * 2i and its state at 2i+1, so the array holds twice the segment size. getState, setState and
 * casState act on the state cell, and setElement acts on the element cell. resumeElement uses them
 * to cancel the waiter at a slot: it swaps a callback or expand-buffer waiter for an interrupted
 * state, clears the element and, for a sender, hands that element to the channel's undelivered
 * handler if one is set. On that swap path, onSlotCleared has the channel wait for buffer
 * expansion on the receiver side before notifying the base segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends ConcurrentSegment {
    public final ChannelCore channel;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment previous, ChannelCore channel, int pointers) {
        super(id, previous, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override // unnamed.ConcurrentSegment
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    /**
     * Indexes from SEGMENT_SIZE upward address the sender half: i = SEGMENT_SIZE + 3 becomes
     * sender slot 3, while i = 3 is receiver slot 3.
     */
    @Override // unnamed.ConcurrentSegment
    public final void resumeElement(int i, Params context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Indexes past the segment size belong to senders.
        boolean isSender = i >= segmentSize;
        if (isSender) {
            i -= segmentSize;
        }
        // The element is read once, before the loop, so a sender's handler gets the value held
        // when cancellation started.
        Object element = this.slots.get(i * 2);
        while (true) {
            Object state = getState(i);
            ChannelCore channel = this.channel;
            if (!(state instanceof ResultCallback) && !(state instanceof ExpandBufferWaiter)) {
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                    // Another thread is partway through resuming this slot; the loop re-reads the
                    // state until it settles.
                    if (state == ChannelConstants.RESUMING_BY_EB || state == ChannelConstants.RESUMING_BY_RCV) {
                        continue;
                    }
                    if (state != ChannelConstants.DONE_RCV && state != ChannelConstants.BUFFERED && state != ChannelConstants.CHANNEL_CLOSED) {
                        AssertionHelper.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // The slot is already interrupted, so only the element is cleared, and
                    // onSlotCleared is not called on this path.
                    setElement(i, null);
                    if (isSender) {
                        channel.getClass();
                        Function handler = channel.undeliveredHandler;
                        if (handler != null) {
                            UndeliveredCallbacks.deliver(handler, element, context);
                            return;
                        }
                    }
                }
            } else {
                // A failed swap means the state changed in between, so the loop reads it again.
                if (!casState(i, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    continue;
                }
                setElement(i, null);
                onSlotCleared(i, !isSender);
                if (isSender) {
                    channel.getClass();
                    Function handler = channel.undeliveredHandler;
                    if (handler != null) {
                        UndeliveredCallbacks.deliver(handler, element, context);
                    }
                }
            }
            return;
        }
    }

    /**
     * Retries while the cell still holds the expected reference, so false means another value is
     * now there; the comparison is by identity.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void onSlotCleared(int i, boolean z) {
        if (z) {
            ChannelCore channel = this.channel;
            channel.getClass();
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // This is the global cell index: segment 2, slot 5 gives 2 * SEGMENT_SIZE + 5,
            // computed in long.
            channel.waitExpandBufferCompletion(this.id * segmentSize + i);
        }
        notifySlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
