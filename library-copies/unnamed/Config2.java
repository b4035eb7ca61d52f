/*
 * Implementations turn a HandleKey into a RetryPolicy and report a timeout; the constant fields,
 * including the call to initialize, run when the interface itself is initialized.
 */
package unnamed;

public interface Config2 {
    Timeout DEFAULT_TIMEOUT = new Timeout((byte) 0, 6000L);
    boolean initialized = initialize();

    static boolean initialize() {
        new Timeout((byte) 1, 6000L);
        return true;
    }

    RetryPolicy createHandle(HandleKey key);

    long timeout();
}
