/*
 * Resolves the host's pending capture requests in frame order as capture results and failures
 * arrive. Each callback reads the frame number from the request metadata. Holding the host lock,
 * it then completes every pending entry whose frame is at or below that number, normally or with
 * an error. Each such entry is removed from the front of the deque, and the host queue is released
 * once for it. The loop stops at the first entry with a later frame, so entries behind it stay
 * pending even if their frames are lower.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CaptureCallback implements CaptureListener {
    public final ProfileService host;

    public CaptureCallback(ProfileService host) {
        this.host = host;
    }

    @Override
    public final void onCaptureCompleted(RequestMetadata request, long timestamp, CaptureMetrics result) {
        // When the host queue count is zero the callback returns at once, without reading metadata
        // or taking the lock.
        if (this.host.queue.count == 0) {
            return;
        }
        // A request without a frame number cannot be matched to any pending entry and is ignored.
        Integer frameNumber = (Integer) request.get(CaptureKeys.FRAME_NUMBER);
        if (frameNumber == null) {
            return;
        }
        ProfileService host = this.host;
        int num = frameNumber.intValue();
        // The host lock guards pending, keeping the look at the first entry, its completion and
        // its removal together.
        synchronized (host.lock) {
            PendingDeque pending = host.pending;

            // Complete every pending request up to and including this frame.
            while (!pending.isEmpty() && ((PendingEntry) pending.first()).frame <= num) {
                ((PendingEntry) pending.first()).callback.complete(Unit.INSTANCE);
                if (pending.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // Example: pending frames 3, 5 and 9 with num 5 completes and removes 3 and 5,
                // releasing the queue twice, and leaves 9 waiting.
                pending.remove(0);
                this.host.queue.release();
            }
        }
    }

    @Override
    public final void onCaptureFailed(RequestMetadata request, long timestamp, CaptureResult2 failure) {
        if (this.host.queue.count == 0) {
            return;
        }
        Integer frameNumber = (Integer) request.get(CaptureKeys.FRAME_NUMBER);
        if (frameNumber == null) {
            return;
        }
        ProfileService host = this.host;
        int num = frameNumber.intValue();
        synchronized (host.lock) {
            PendingDeque pending = host.pending;
            // The failure reason goes into the message of one Throwable, which is shared by every
            // entry completed in this call.
            String message = "Failed in framework level".concat(" with CaptureFailure.reason = " + failure.getReason());
            Throwable exception = new Throwable(message);

            // Uses the same front-of-deque drain as the completed case, but each callback is
            // completed exceptionally.
            while (!pending.isEmpty() && ((PendingEntry) pending.first()).frame <= num) {
                ((PendingEntry) pending.first()).callback.completeExceptionally(exception);
                if (pending.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                pending.remove(0);
                this.host.queue.release();
            }
        }
    }
}
