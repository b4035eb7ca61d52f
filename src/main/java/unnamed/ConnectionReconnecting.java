package unnamed;

/** ConnectionStatus: The link dropped and is being set up again (connection_status_reconnecting). Shown by AppUtilsKt.ConnectionStatusText. */
public final class ConnectionReconnecting implements ConnectionStatus {
}
