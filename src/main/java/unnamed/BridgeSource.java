package unnamed;

/**
 * How fetched Tor bridge lines were reached (BridgeFetchCoroutine, ReadResult): through Tor, or by
 * a direct connection to the bridge service.
 */
public enum BridgeSource {
    TOR,
    DIRECTA
}
