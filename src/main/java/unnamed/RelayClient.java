package unnamed;

// The engine's transport as rebuildSession names it: see KeyStore2.
public interface RelayClient {
    byte[] invitationFetch(String address, byte[] request) throws InterruptedException;

    String clientId();
}
