package unnamed;

/**
 * State of the link to a contact as AppUtilsKt.ConnectionStatusText shows it: ConnectionIdle,
 * ConnectionConnected, ConnectionReconnecting, ConnectionFailed (with its reason) or ConnectionOffline.
 */
public interface ConnectionStatus {
}
