package unnamed;

/** Thrown by ChatEngine.sendTextMessage when the peer is blocked. */
public final class BlockedPeerException extends RuntimeException {
    public BlockedPeerException(String peerId) {
        super("Contacto bloqueado: " + peerId);
    }
}
