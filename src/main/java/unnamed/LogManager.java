package unnamed;

/**
 * The app's log (Logger) under the name LogManager that MeshFrameResponseHandler uses: the one
 * instance and its log(level, tag, message, error).
 */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public void log(LogLevel level, String tag, String message, Throwable error) {
        Logger.log(level, tag, message, error);
    }
}
