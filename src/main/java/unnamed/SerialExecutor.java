/*
 * Feeds submitted tasks to a delegate Executor from a FIFO queue, in submission order. execute
 * wraps each task together with this executor and queues it under lock. It calls scheduleNext only
 * when no task is active; scheduleNext moves the next queued task to the delegate and records it
 * in activeTask. mode is fixed by the constructor: 0 for an ExecutorService, 1 otherwise, and it
 * picks the branch in both methods. In mode 1 a delegate rejection clears activeTask before
 * propagating, and post turns it into false.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    /**
     * Holds the task last handed to the delegate, or null. While it is set, execute only queues.
     */
    public Runnable activeTask;
    public final byte mode;
    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * Guards tasks and activeTask in execute and in the mode 1 branch of scheduleNext.
     */
    public final Object lock;

    public SerialExecutor(Executor delegate) {
        this.mode = 1;
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * An empty queue leaves activeTask null, so the next execute starts the queue again.
     */
    public final void scheduleNext() {
        switch (mode) {
            case 0:
                Runnable task0 = (Runnable) tasks.poll();
                activeTask = task0;
                if (task0 != null) {
                    ((ExecutorService) delegate).execute(task0);
                }
                break;
            default:
                synchronized (lock) {
                    Runnable task1 = (Runnable) tasks.poll();
                    activeTask = task1;
                    if (task1 != null) {
                        try {
                            delegate.execute(task1);
                        } catch (RejectedExecutionException e) {
                            // Without this reset, activeTask would stay set to a task that never
                            // ran, and later tasks would only queue. The refused task has already
                            // left the queue.
                            activeTask = null;
                            throw e;
                        }
                    }
                }
        }

    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                synchronized (lock) {
                    tasks.add(new QueuedRunnable(this, r, (byte) 8));
                    if (activeTask == null) {
                        scheduleNext();
                    }
                }
                break;
            default:
                // The null check runs before locking, so in mode 1 a null task is never queued.
                r.getClass();
                synchronized (lock) {
                    tasks.offer(new WrappedRunnable(r, this, (byte) 1));
                    if (activeTask == null) {
                        scheduleNext();
                    }
                }
        }
    }

    public SerialExecutor(ExecutorService executor) {
        this.mode = 0;
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * The engine's task queue (ChatEngine.dispatcher and its send queues): mode 1 over one daemon
     * thread named threadName.
     */
    public SerialExecutor(String threadName) {
        this.mode = 1;
        // Daemon threads do not keep the JVM from exiting.
        this.delegate = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /** Queues the task; false when the delegate refuses it. */
    public final boolean post(Runnable task) {
        try {
            execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public final boolean submit(Runnable task) {
        return post(task);
    }

    public final boolean dispatch(Runnable task) {
        return post(task);
    }
}
