/*
 * Callback that receives one log entry: level, tag, message and a throwable.
 */
package unnamed;

public interface LogHandler {
    void log(LogLevel level, String tag, String message, Throwable error);
}
