package unnamed;

import java.util.ArrayDeque;

/**
 * First-in first-out queue of pending steps: NotificationGatt's queued GATT operations (poll) and
 * FrameExecutor's runnables (addLast, pollFirst). Not thread-safe: each owner touches it from one
 * thread or under its own lock.
 */
public final class TaskQueue extends ArrayDeque<Object> {
}
