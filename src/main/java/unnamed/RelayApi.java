package unnamed;

// The engine's transport as pollPendingInvitations names it: see KeyStore2.
public interface RelayApi {
    byte[] invitationFetch(String address, byte[] request) throws InterruptedException;
}
