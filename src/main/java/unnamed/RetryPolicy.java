package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's resend schedule for outgoing messages. ChatEngine.retryMessage takes the delay at index
 * attempt_count (clamped to the list, so every attempt past the end waits the last delay), in
 * seconds, and adds it to now to set next_retry_at of the row it has just sent or failed to send.
 * The first wait is the service's 30 s tick; each next one doubles, up to the 15 minutes of the
 * periodic RetryWorker, which is the longest a pending message waits for its next pass anyway.
 */
public final class RetryPolicy {
    /** Seconds to wait before the next attempt, by attempts already made. */
    public static final List<Double> DELAYS = Collections.unmodifiableList(Arrays.asList(
            30.0d, 60.0d, 120.0d, 240.0d, 480.0d, 900.0d));

    private RetryPolicy() {
    }
}
