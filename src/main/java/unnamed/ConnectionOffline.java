package unnamed;

/** ConnectionStatus: The device has no network (connection_status_offline). Shown by AppUtilsKt.ConnectionStatusText. */
public final class ConnectionOffline implements ConnectionStatus {
}
