package unnamed;

/** ConnectionStatus: Connected to the contact (connection_status_connected). Shown by AppUtilsKt.ConnectionStatusText. */
public final class ConnectionConnected implements ConnectionStatus {
}
