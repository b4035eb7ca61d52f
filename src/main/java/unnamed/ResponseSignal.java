package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The Signal the MeshCore command loop (CameraQuirksSupplier kind 11) waits on for one reply:
 * a latch of count fires, awaited with a timeout through latch.
 */
public final class ResponseSignal implements Signal {
    public final CountDownLatch latch;

    public ResponseSignal(int count) {
        this.latch = new CountDownLatch(count);
    }

    @Override
    public void fire() {
        this.latch.countDown();
    }
}
