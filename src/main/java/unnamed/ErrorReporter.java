package unnamed;

/**
 * Told by NotificationGatt when the BLE link to the radio node fails or drops, with a text for the
 * user (NotificationGatt.reportError).
 */
public interface ErrorReporter {
    void report(String message);
}
