/*
 * Adapts one of two backends to the Executor interface: a pool of two threads created by the
 * no-argument constructor, or an Android Handler passed in by the caller. The kind byte is fixed
 * at construction and decides which cast execute applies to delegate.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class AppExecutor implements Executor {
    public final byte kind;
    public final Object delegate;
    public static volatile AppExecutor instance = null;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ExecutorService executorService = (ExecutorService) this.delegate;
                executorService.execute(command);
                return;
            default:
                Handler handler = (Handler) this.delegate;
                if (!handler.post(command)) {
                    // Handler.post returns false when its looper is quitting, so the command is
                    // rejected with an exception rather than lost without notice.
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }

    public AppExecutor() {
        this.kind = (byte) 0;
        this.delegate = Executors.newFixedThreadPool(2, new AppThreadFactory((byte) 0));
    }

    public AppExecutor(Handler delegate) {
        this.kind = (byte) 1;
        this.delegate = delegate;
    }
}
