/*
 * Extends TaskBase with awaiting (directly or through a callback), iteration, cancellation with a
 * CancellationException cause and completion callbacks; DEFAULT exposes
 * TaskHandleDefaults.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskHandle extends TaskBase {
    public abstract Object await();

    public abstract TaskIterator iterator();

    public static final TaskHandleDefaults DEFAULT = TaskHandleDefaults.INSTANCE;

    public abstract void cancel(CancellationException cause);

    public abstract Object awaitWith(ResultCallback continuation);

    public abstract Object invokeOnCompletion(SuspendCallback continuation);
}
