package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One GATT operation waiting in NotificationGatt's queue. Run on the main thread when no other
 * operation is under way; it returns TRUE when the operation was started (its completion callback
 * will come) and FALSE when it could not start, so the queue moves on.
 */
public interface QueuedOperation extends Function0 {
    /** {@link #invoke} under the name NotificationGatt.processNext uses. */
    default Object run() {
        return invoke();
    }
}
