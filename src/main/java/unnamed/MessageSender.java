package unnamed;

/**
 * Sends one envelope to a peer over a local lane (FenceTransport over nearby links,
 * InvitationRelay for the test peer). False when the peer cannot be reached that way.
 */
public interface MessageSender {
    boolean send(String peerId, byte[] data);

    // Asks the peer for an invitation over the lane; null when it does not answer.
    byte[] invitationFetch(String peerId, byte[] request) throws InterruptedException;
}
