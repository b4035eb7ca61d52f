package unnamed;

/**
 * One task queued on a SerialExecutor (the engine's dispatcher and send queues, mode 1): runs the
 * task, then lets the executor hand over the next one, also when the task throws.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final SerialExecutor owner;
    public final byte kind;

    public WrappedRunnable(Runnable task, SerialExecutor owner, byte kind) {
        this.task = task;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            owner.scheduleNext();
        }
    }
}
