package unnamed.librarycopy;

import unnamed.*;

import android.os.Handler;
import android.view.MotionEvent;
import java.util.ArrayDeque;

/**
 * Library code that the compiler merged into DispatchRunnable2 (Compose UI motion-event replay; AndroidX/CameraX
 * future cancel, handler timeout callback drop, callback holder clear, LiveData pending-value post, SequentialExecutor drain).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final Object target;

    public DispatchRunnable2(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * State 4 means a drain is running and state 1 means idle. runCount and state 4 are set once
     * per drain, on the first pass only.
     */
    public void drainQueue() {
        SequentialDispatcher dispatcher = (SequentialDispatcher) target;
        boolean interrupted = false;
        boolean markedRunning = false;
        try {
            while (true) {
                ArrayDeque queue = dispatcher.queue;
                Runnable runnable;
                synchronized (queue) {
                    if (!markedRunning) {
                        // Another worker is already draining the queue
                        if (dispatcher.state == 4) {
                            return;
                        }
                        dispatcher.runCount += 1L;
                        dispatcher.state = 4;
                        markedRunning = true;
                    }
                    // Polling and the switch back to idle share one lock, so idle is set only
                    // after the queue was seen empty.
                    runnable = (Runnable) dispatcher.queue.poll();
                    if (runnable == null) {
                        dispatcher.state = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag keeps one task's interrupt from reaching the next
                // task. Any interrupt seen is restored in finally.
                interrupted |= Thread.interrupted();
                try {
                    // A RuntimeException is logged and the loop moves on. An Error escapes to
                    // run(), which resets the state.
                    runnable.run();
                } catch (RuntimeException e) {
                    CloseUtil.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // Restore the interrupt flag cleared while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ViewHost viewHost = (ViewHost) target;
                // Removes any other posted copies of this runnable so only one replay is pending.
                viewHost.removeCallbacks(this);
                MotionEvent motionEvent = viewHost.lastMotionEvent;
                if (motionEvent == null) {
                    return;
                }
                // Tool type 3 is a mouse. Actions 1 and 10 (up, hover exit) end the gesture and
                // stop replays. Hover actions 7 and 9 replay as hover move (7); everything else
                // replays as move (2).
                boolean isMouse = motionEvent.getToolType(0) == 3;
                int actionMasked = motionEvent.getActionMasked();
                if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                    viewHost.sendMotionEvent(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, viewHost.lastEventTime, false);
                    return;
                }
                return;
            case 1:
                ((CancellableFuture) target).cancel(true);
                return;
            case 2:
                DataSource dataSource = (DataSource) target;
                TimeoutCallback timeoutCallback = (TimeoutCallback) dataSource.callback;
                // getAndSet(null) lets only one caller see the pending callback, so
                // removeCallbacks runs at most once.
                if (timeoutCallback.pending.getAndSet(null) != null) {
                    ((Handler) dataSource.handler).removeCallbacks(timeoutCallback);
                }
                return;
            case 3:
                CallbackHolder holder = (CallbackHolder) target;
                holder.second = null;
                holder.first = null;
                return;
            case 4:
                Object pending;
                // The value is swapped for NOT_SET under the lock, and applyValue runs outside it.
                synchronized (((LiveValue) target).lock) {
                    pending = ((LiveValue) target).pendingValue;
                    ((LiveValue) target).pendingValue = LiveValue.NOT_SET;
                }
                ((LiveValue) target).applyValue(pending);
                return;
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // On an Error the dispatcher is set back to idle before rethrowing, so a later
                    // submission can start a new drain.
                    synchronized (((SequentialDispatcher) target).queue) {
                        ((SequentialDispatcher) target).state = 1;
                    }
                    throw e;
                }
        }
    }
}
