package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The gate FenceTransport.invitationFetch waits on (up to 20 s) for the reply to its kind 2
 * frame: set as the link's listener, each onReady counts latch down once.
 */
public final class ResponseLatch implements ReadyCallback {
    public final CountDownLatch latch;

    public ResponseLatch(int count) {
        this.latch = new CountDownLatch(count);
    }

    @Override
    public final void onReady() {
        this.latch.countDown();
    }
}
