package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Frame counter of the scanner's camera analyzer (CameraPreviewBinder makes one per binding and
 * hands it to CameraCallback): each analysed frame takes the next number, so a result published
 * late can tell that a newer frame has been analysed since.
 */
public final class ByteCounter {
    private final AtomicLong count = new AtomicLong();

    /** Counts one more frame and gives its number (the first frame is 1). */
    public final long next() {
        return this.count.incrementAndGet();
    }

    /** The number of the newest frame counted, 0 before the first. */
    public final long get() {
        return this.count.get();
    }
}
