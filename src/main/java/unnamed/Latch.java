package unnamed;

import java.util.concurrent.CountDownLatch;

/** A one-shot gate: waiters block on latch until countDown has been called count times. */
public final class Latch {
    public final CountDownLatch latch;

    public Latch(int count) {
        this.latch = new CountDownLatch(count);
    }

    public void countDown() {
        latch.countDown();
    }
}
