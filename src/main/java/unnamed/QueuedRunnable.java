package unnamed;

/**
 * One task queued on a SerialExecutor over an ExecutorService (mode 0, Room's transaction
 * executor): runs the task, then starts the next queued one, also when the task throws.
 */
public final class QueuedRunnable implements Runnable {
    public final SerialExecutor owner;
    public final Runnable task;
    public final byte kind;

    public QueuedRunnable(SerialExecutor owner, Runnable task, byte kind) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            // scheduleNext takes no lock in mode 0, so the queue is guarded here.
            synchronized (owner.lock) {
                owner.scheduleNext();
            }
        }
    }
}
