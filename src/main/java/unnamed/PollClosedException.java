package unnamed;

/**
 * Thrown when a vote is cast on a poll whose stored state marks it closed (RetryAction kind 21).
 */
public final class PollClosedException extends IllegalStateException {
    public PollClosedException(String message) {
        super(message);
    }
}
