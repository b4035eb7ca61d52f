/*
 * Receives each output for a frame, queues it on the inherited channel and counts down toward the
 * frame's next state. A payload is queued as a SharedResource, while a null or a ResultStatus is
 * queued as a fresh ResultStatus. Once doneFlag reaches zero and the frame has no observers, the
 * frame's mask counter is decremented, and the decrement that reaches zero moves the frame state
 * forward with a compare-and-set loop. Both counters are decremented through
 * AtomicCounter.UPDATER, so only the result that brings each one to exactly zero goes on to the
 * next step.
 */
package unnamed.librarycopy;

import unnamed.*;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Library code that the compiler merged into CompletionObserver (CameraX camera2-pipe frame output observer: queues each output or status and
 * advances the frame to STREAM_RESULTS_COMPLETE/COMPLETE).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class CompletionObserver extends CallbackBase implements ResultCallback {
    public final Frame owner;
    public final int pendingCount;
    public final int expectedCount;
    /**
     * Counts the results this observer still owes; the result that brings it to zero triggers the
     * frame check.
     */
    public final AtomicCounter doneFlag;

    public CompletionObserver(Frame frame, int pendingCount, int expectedCount, AtomicCounter doneFlag) {
        super((byte) 1);
        this.owner = frame;
        this.pendingCount = pendingCount;
        this.expectedCount = expectedCount;
        this.doneFlag = doneFlag;
    }

    @Override
    public final void onResult(Object obj) {
        FrameState complete = FrameState.COMPLETE;
        boolean isStatus = obj instanceof ResultStatus;
        // Anything that is neither null nor a ResultStatus is treated as a payload.
        ResultPayload payload = (ResultPayload) (!isStatus && obj != null ? obj : null);
        if (payload != null) {
            SharedResource resource;
            // A payload that is already a SharedResource, or carries one as an extra, is acquired
            // again; otherwise a new SharedResource wraps it with a DataSource over the same
            // payload.
            if (payload instanceof SharedResource) {
                resource = ((SharedResource) payload).acquire();
            } else {
                SharedResource attached = (SharedResource) payload.getExtra(ClassUtils.classOf(SharedResource.class));
                if (attached != null) {
                    resource = attached.acquire();
                } else {
                    resource = new SharedResource(payload, new DataSource(payload));
                }
            }
            // Release the resource if the queue did not take it
            if (!((EventQueue) this.channel).offer(new QueueItem(resource))) {
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else {
                    if (!((Object) resource instanceof ExecutorService)) {
                        Fallbacks.unclosable();
                        return;
                    }
                    ExecutorService service = (ExecutorService) (Object) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } else {
            EventChannel channel = (EventQueue) this.channel;
            // A null result becomes status code 2, and a ResultStatus keeps its own code in a new
            // instance.
            int code = !isStatus && obj != null ? 1 : obj == null ? 2 : ((ResultStatus) obj).code;
            ResultStatus status = new ResultStatus(code);
            channel.offer(new QueueItem(status));
        }
        AtomicCounter counter = this.doneFlag;
        AtomicIntegerFieldUpdater updater = AtomicCounter.UPDATER;
        // Example: with doneFlag at 2, the first result leaves 1 and stops here; the second
        // reaches 0 and continues.
        if (updater.decrementAndGet(counter) == 0) {
            Iterator iterator = this.owner.observers.iterator();
            // Only a frame with no observers left goes on to its mask counter; otherwise
            // Fallbacks.observerPending is called.
            if (!iterator.hasNext()) {
                Frame frame = this.owner;
                AtomicCounter mask = frame.mask;
                // Only the decrement that takes the frame mask to zero changes the state.
                if (updater.decrementAndGet(mask) == 0) {
                    AtomicState state = frame.state;
                    Object current;
                    FrameState nextState;
                    do {
                        current = state.value;
                        FrameState currentState = (FrameState) current;
                        int ordinal = currentState.ordinal();
                        // Ordinal 0 moves to STREAM_RESULTS_COMPLETE and ordinal 1 to COMPLETE,
                        // while any other state throws IllegalStateException; the loop retries
                        // when another thread changed the state between the read and
                        // compareAndSet.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalStateException("Unexpected frame state for " + frame + "! State is " + currentState
                                        + " ");
                            }
                            nextState = complete;
                        } else {
                            nextState = FrameState.STREAM_RESULTS_COMPLETE;
                        }
                    } while (!state.compareAndSet(current, nextState));
                    // After the transition, any observers found on the frame lead to
                    // Fallbacks.observerPending.
                    Iterator pending = frame.observers.iterator();
                    if (pending.hasNext()) {
                        pending.next();
                        Fallbacks.observerPending();
                        return;
                    }
                    if (nextState == complete) {
                        Iterator remaining = frame.observers.iterator();
                        if (remaining.hasNext()) {
                            remaining.next();
                            Fallbacks.observerPending();
                            return;
                        }
                    }
                }
            } else {
                iterator.next();
                Fallbacks.observerPending();
            }
        }
    }
}
