package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.functions.Function0;

/**
 * One named background thread that runs its tasks in order. After executor.shutdown() it takes no
 * more tasks: execute, post and submit throw RejectedExecutionException, trySubmit returns false.
 * A task that throws from execute or post ends up with the thread's uncaught-exception handler, as
 * with any executor; submit keeps the failure in its Future.
 */
public final class Dispatcher {
    public final ExecutorService executor;

    public Dispatcher(String name) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            // The thread never keeps the process alive.
            thread.setDaemon(true);
            return thread;
        });
    }

    public void execute(Function0<?> task) {
        executor.execute(task::invoke);
    }

    public void post(Function0<?> task) {
        executor.execute(task::invoke);
    }

    public Future<?> submit(Function0<?> task) {
        return executor.submit(task::invoke);
    }

    /** Queues task; false when the dispatcher is shut down and the task was not taken. */
    public boolean trySubmit(Function0<?> task) {
        try {
            executor.execute(task::invoke);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
