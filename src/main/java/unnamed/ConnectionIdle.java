package unnamed;

/** ConnectionStatus: Not connected (connection_status_idle). Shown by AppUtilsKt.ConnectionStatusText. */
public final class ConnectionIdle implements ConnectionStatus {
}
