package unnamed;

/**
 * One extra send worker of ChatEngine's outbox pass (kind 7), posted to a send queue: it takes
 * per-peer queues of pending group copies from the shared batch and sends them, like the engine's
 * own thread does, then counts the barrier down so the engine's wait can end.
 */
public final class MultiStepTask implements Runnable {
    public final Barrier barrier;
    public final ChatEngine engine;
    public final MutexLock lock;
    public final GroupBatch batch;
    public final byte kind;

    public MultiStepTask(Barrier barrier, ChatEngine engine, MutexLock lock, GroupBatch batch, byte kind) {
        this.barrier = barrier;
        this.engine = engine;
        this.lock = lock;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ChatEngine.processPendingGroupCopies(engine, lock, batch);
        } finally {
            barrier.countDown();
        }
    }
}
