package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for the extra send workers of one outbox pass (ChatEngine): each worker, or a refused post,
 * counts down once; the engine waits on latch.
 */
public final class Barrier implements TaskGuard {
    public final CountDownLatch latch;

    public Barrier(int parties) {
        this.latch = new CountDownLatch(parties);
    }

    public final void countDown() {
        this.latch.countDown();
    }

    /** countDown under the name RetryAction kind 7 uses for a worker that is done. */
    @Override
    public final void release() {
        countDown();
    }
}
