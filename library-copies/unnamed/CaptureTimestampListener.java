/*
 * Waits for a capture result that satisfies the predicate and completes result with it, or
 * completes it with null once frames run past timeoutNanos measured from the first sensor
 * timestamp seen. Each completed capture passes through onCaptureCompleted, which writes
 * lastTimestamp once and afterwards only reads it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CaptureTimestampListener implements CaptureListener {
    public final long timeoutNanos;
    public final ActionHandler predicate;
    public final EventQueue result = new EventQueue();
    public volatile Long lastTimestamp;

    public CaptureTimestampListener(long timeoutNanos, ActionHandler predicate) {
        if (predicate == null) {
            throw new NullPointerException();
        }
        this.timeoutNanos = timeoutNanos;
        this.predicate = predicate;
    }

    @Override
    public final void onCaptureCompleted(Settings settings, long status, CaptureData data) {
        // Once result is done or cancelled, later frames are ignored, so the first match or
        // timeout decides the outcome.
        if (result.isDone() || result.isCancelled()) {
            return;
        }
        CaptureMetadata metadata = data.metadata;
        CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
        Long timestamp = metadata.captureResult.get(key);
        if (timestamp != null && lastTimestamp == null) {
            lastTimestamp = timestamp;
        }
        Long last = lastTimestamp;
        // A timeoutNanos of zero disables the cutoff. With a baseline of 1,000,000 and a timeout
        // of 500,000, a frame at 1,600,000 differs by 600,000 and completes with null.
        if (timeoutNanos != 0L && last != null && timestamp != null && timestamp - last > timeoutNanos) {
            result.complete(null);
            CloseUtil.isLoggable(3, "CXCP");
            return;
        }
        if (((Boolean) predicate.invoke(data)).booleanValue()) {
            result.complete(data);
        }
    }
}
