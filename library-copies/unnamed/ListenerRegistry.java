/*
 * Fans every CaptureListener callback out to the registered listeners, each on the Executor it was
 * registered with. Registration edits the LinkedHashMap under its own monitor and then publishes a
 * new listenerSnapshot in the volatile field; every notify method reads that field once and loops
 * over it without locking. A listener added or removed while a notification is being dispatched is
 * therefore not seen by that loop, and each callback is queued on the listener's executor instead
 * of running on the caller's thread.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements CaptureListener {
    /**
     * Guarded by its own monitor and keeps insertion order; it is only read to build
     * listenerSnapshot.
     */
    public final LinkedHashMap listeners;
    /**
     * Read without a lock by the notify methods; it is replaced, never edited, on each add or
     * remove.
     */
    public volatile Map listenerSnapshot;

    public ListenerRegistry() {
        this.listeners = new LinkedHashMap();
        this.listenerSnapshot = EmptyAlignmentLines.INSTANCE;
    }

    public final void addListener(CaptureListener listener, ChoreographerExecutor executor) {
        // The duplicate check reads the snapshot outside the lock and rejects a listener already
        // published there with IllegalStateException.
        if (this.listenerSnapshot.containsKey(listener)) {
            throw new IllegalStateException(listener + " was already registered!");
        }
        synchronized (this.listeners) {
            this.listeners.put(listener, executor);
            // Republishing inside the lock keeps the snapshot in step with the map when two
            // threads register at the same time.
            this.listenerSnapshot = Maps.H(this.listeners);
        }
    }

    public final void removeListener(CaptureListener listener) {
        synchronized (this.listeners) {
            // Removing a listener that is not registered leaves the map unchanged but still
            // republishes the snapshot.
            this.listeners.remove(listener);
            this.listenerSnapshot = Maps.H(this.listeners);
        }
    }

    @Override
    public final void notifyBegin(Settings dispatcher) {
        // Each notify method follows this pattern: one runnable per listener carries the call's
        // arguments to that listener's executor, and the byte passed to a dispatch class is the
        // only thing that differs between methods sharing that class.
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            captureExecutor.execute(new RequestDispatch(listener, dispatcher, (byte) 0));
        }
    }

    @Override
    public final void notifyClose(SessionEvent workerSystem) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor postponeExecutor = (Executor) entry.getValue();
            // Close events go through PairRunnable with byte 14 instead of one of the dispatch
            // classes.
            postponeExecutor.execute(new PairRunnable(listener, workerSystem, (byte) 14));
        }
    }

    @Override
    public final void notifyData(Settings dispatcher, long uptimeMillis, FrameData inputEventFactory) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            // notifyData and notifyError share DetailDispatch and differ only in that byte, 1 here
            // and 0 in notifyError.
            captureExecutor.execute(new DetailDispatch(listener, dispatcher, uptimeMillis, inputEventFactory, (byte) 1));
        }
    }

    @Override
    public final void notifyError(Settings dispatcher, long totalCaptureTime, CaptureResult2 result) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            captureExecutor.execute(new DetailDispatch(listener, dispatcher, totalCaptureTime, result, (byte) 0));
        }
    }

    @Override
    public final void notifyFinish(Settings dispatcher, long totalCaptureTime, FrameResult result) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            // notifyFinish and notifyStart share ResultDispatch, with byte 0 here and 1 in
            // notifyStart.
            captureExecutor.execute(new ResultDispatch(listener, dispatcher, totalCaptureTime, result, (byte) 0));
        }
    }

    @Override
    public final void notifyCancel(Settings dispatcher) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            captureExecutor.execute(new RequestDispatch(listener, dispatcher, (byte) 1));
        }
    }

    @Override
    public final void notifyStart(Settings jobId, long pid, FrameResult info) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            captureExecutor.execute(new ResultDispatch(listener, jobId, pid, info, (byte) 1));
        }
    }

    @Override
    public final void notifyProgress(Settings session, long totalCaptureTime, int currentFrame, int totalFrames) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            // The lambda captures all four arguments, so each listener receives the same values
            // even though it runs later on its own executor.
            captureExecutor.execute(() -> {
                listener.notifyProgress(session, totalCaptureTime, currentFrame, totalFrames);
            });
        }
    }

    @Override
    public final void notifyPause(Settings request, long id) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            // Pause events are the only ones built with TimedDispatch.
            captureExecutor.execute(new TimedDispatch(listener, request, id, (byte) 1));
        }
    }

    @Override
    public final void notifyResume(Settings request) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            captureExecutor.execute(new RequestDispatch(listener, request, (byte) 2));
        }
    }

    @Override
    public final void notifyRange(Settings request, long id, long pid) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listenerSnapshot.entrySet()) {
            CaptureListener listener = (CaptureListener) entry.getKey();
            Executor captureExecutor = (Executor) entry.getValue();
            // As in notifyProgress, the call is forwarded through a lambda that invokes the same
            // method on the listener.
            captureExecutor.execute(() -> {
                listener.notifyRange(request, id, pid);
            });
        }
    }
}
