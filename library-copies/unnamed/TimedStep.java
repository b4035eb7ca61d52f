/*
 * Step whose computed value is (warmup + duration) × 1,000,000, ignoring all three contexts; e.g.
 * 2 and 3 give 5,000,000.
 */
package unnamed;

public interface TimedStep extends StepBase {
    int getWarmupSeconds();
    int getDurationSeconds();

    @Override
    default long computeNanos(StepContext delta, StepContext now, StepContext next) {
        int warmup = getWarmupSeconds();
        return (getDurationSeconds() + warmup) * 1000000L;
    }
}
