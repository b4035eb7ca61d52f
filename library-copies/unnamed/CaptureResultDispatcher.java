/*
 * Routes camera capture results to pending ConnectionSession waiters held in a copy-on-write list,
 * and completes each waiter with an outcome code. onStarted first stamps each waiter with the
 * session start timestamp. Partial and completed results then go through dispatchFrame, which
 * leaves a waiter alone while its start is unset or later than the frame. A waiter is completed
 * with code 2 when its time span is exceeded, 1 when its frame count is exceeded, or 0 when its
 * predicate accepts the result, and is then removed. Abort, failure and close cancel every waiter.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureResultDispatcher implements CaptureListener, SessionListener {

    /**
     * Holds ConnectionSession entries. The copy-on-write list lets dispatchFrame remove entries
     * while it iterates, because its iterator walks a snapshot taken when iteration began.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Walks every entry once per frame. An entry stays listed, through continue, while it waits
     * for its start or while its predicate rejects the frame. In every other case it falls through
     * to the removal at the end, including when its events were already completed or cancelled.
     */
    public final void dispatchFrame(long timestamp, FrameInfo result) {

        Iterator iterator = listeners.iterator();
        iterator.getClass();

        while (iterator.hasNext()) {

            ConnectionSession entry = (ConnectionSession) iterator.next();

            entry.getClass();

            result.getClass();

            if (!entry.events.isCompleted() && !entry.events.isCancelled()) {

                // Locking on the entry pairs with onStarted, which sets sessionState under the
                // same lock, so the start value is read consistently.
                synchronized (entry) {

                    RequestNumber session = entry.sessionState;

                    // Frames before the session start are not handled yet
                    if (session == null || timestamp < session.value) {
                        continue;
                    }
                }

                CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;

                key.getClass();

                Long timestampLong = result.captureResult.get(key);

                long frameNumber = result.captureResult.getFrameNumber();

                // The first frame that carries a sensor timestamp fixes startedAt, and later
                // frames measure their span from it. Example: startedAt 1000 and timeoutMillis
                // 500; a frame at 1600 gives 600 > 500 and completes with code 2.
                if (timestampLong != null && entry.startedAt == null)
                    entry.startedAt = timestampLong;
                Long startedAt = entry.startedAt;

                if (entry.timeoutMillis != null && startedAt != null && timestampLong != null
                        && ((long) timestampLong - (long) startedAt) > ((long) entry.timeoutMillis)) {
                    entry.events.complete(new CaptureOutcome(2, result));
                } else {
                    // In the same way, the first frame number processed is stored as the base for
                    // counting frames.
                    if (entry.channel == null)
                        entry.channel = new FrameId(frameNumber);
                    FrameId requestId = entry.channel;

                    Integer maxRetries;
                    // Example: base frame 100 and retryLimit 3. Frame 104 gives 4 > 3 and
                    // completes with code 1, while frame 103 gives 3 and goes on to the predicate.
                    if (requestId != null && (maxRetries = entry.retryLimit) != null && ((long) frameNumber - (long) requestId.value) > (long) maxRetries) {
                        entry.events.complete(new CaptureOutcome(1, result));
                    } else {
                        Function condition = entry.settings;
                        // A rejected frame keeps the entry listed for later frames. An accepted
                        // frame completes it with code 0.
                        if (!(Boolean) condition.invoke(result)) {
                            continue;
                        }
                        entry.events.complete(new CaptureOutcome(0, result));
                    }
                }
            }

            // Reached after the entry is completed here, or when its events were already done.
            // Entries kept by continue skip this step.
            listeners.remove(entry);
        }
    }

    /**
     * Partial results are dispatched with the Settings timestamp, not the timestampNs argument.
     */
    @Override
    public final void onPartialResult(Settings cameraCharacteristics, long timestampNs, FrameInfo totalResult) {
        cameraCharacteristics.getClass();
        dispatchFrame(cameraCharacteristics.getTimestamp(), totalResult);
    }
    /**
     * Records the session start on every current entry, but only when none is set yet, so a later
     * onStarted leaves the first start in place.
     */
    @Override
    public final void onStarted(Settings session) {
        session.getClass();

        Iterator iterator = listeners.iterator();
        iterator.getClass();

        while (iterator.hasNext()) {

            ConnectionSession source = (ConnectionSession) iterator.next();
            long startTimeSec = session.getTimestamp();

            synchronized (source) {
                if (source.sessionState == null)
                    source.sessionState = new RequestNumber(startTimeSec);
            }
        }
    }

    @Override
    public final void onComplete(Settings cameraCharacteristics, long sequenceId, TotalFrameInfo totalFrame) {
        dispatchFrame(cameraCharacteristics.getTimestamp(), totalFrame.frameInfo);
    }

    /**
     * Cancels every entry without removing it. dispatchFrame removes entries whose events are
     * completed or cancelled.
     */
    @Override
    public final void onAborted() {

        for (Object session :
                listeners) {
            ((ConnectionSession) session).cancel();
        }
    }

    /**
     * Cancels every entry, the same as onAborted.
     */
    @Override
    public final void onFailed() {

        for (Object session :
                listeners) {
            ((ConnectionSession) session).cancel();
        }
    }


    /**
     * Closing also cancels every entry and leaves them listed.
     */
    @Override
    public final void onClosed() {

        for (Object session :
                listeners) {
            ((ConnectionSession) session).cancel();
        }
    }
}
