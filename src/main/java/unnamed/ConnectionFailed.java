package unnamed;

/** ConnectionStatus: connecting failed; the reason is shown by AppUtilsKt.ConnectionStatusText (connection_status_failed). */
public final class ConnectionFailed implements ConnectionStatus {
    public final String reason;

    public ConnectionFailed(String reason) {
        this.reason = reason;
    }
}
