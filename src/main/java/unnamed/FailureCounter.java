package unnamed;

/**
 * The Tor watchdog's counters (ActionContinuation label 18, its only user): failed self-tests in a
 * row, and restarts since the last healthy check.
 */
public final class FailureCounter {
    public int failures;
    public int restarts;
}
