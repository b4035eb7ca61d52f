package unnamed;

import android.util.Log;

/**
 * The app's log. Every file reaches the one instance under its own field name (INSTANCE, root,
 * shared, instance, LOGGER); log is static, so Kotlin callers write Logger.log(...) directly.
 *
 * The one-argument helpers (check, report, warn, error, reportError) are the precondition throwers
 * R8 merged into this class (Compose's InlineClassHelper and Kotlin's error()): they throw, they do
 * not log.
 */
public class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger root = INSTANCE;
    public static final Logger shared = INSTANCE;
    public static final Logger instance = INSTANCE;
    public static final Logger LOGGER = INSTANCE;

    protected Logger() {
    }

    public static void log(LogLevel level, String tag, String message, Throwable error) {
        switch (level) {
            case DEPURACION:
                if (error != null) {
                    Log.d(tag, message, error);
                } else {
                    Log.d(tag, message);
                }
                return;
            case INFO:
                if (error != null) {
                    Log.i(tag, message, error);
                } else {
                    Log.i(tag, message);
                }
                return;
            case AVISO:
                if (error != null) {
                    Log.w(tag, message, error);
                } else {
                    Log.w(tag, message);
                }
                return;
            default:
                if (error != null) {
                    Log.e(tag, message, error);
                } else {
                    Log.e(tag, message);
                }
        }
    }

    /** Same entry as log (FenceTransport's name for it). */
    public static void getLogMessage(LogLevel level, String tag, String message, Throwable error) {
        log(level, tag, message, error);
    }

    /** Whether tag logs at the android.util.Log priority (CameraX's isLogLevelEnabled). */
    public static boolean log(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }

    /** require(...) failing. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failing. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) or error(...) failing. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** check(...) failing. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** checkNotNull(...) failing. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
