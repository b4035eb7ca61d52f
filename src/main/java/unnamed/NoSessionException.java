package unnamed;

/** ChatEngine: a send that needs a ratchet session with the peer, and there is none (sendAttachment, requestJoin). */
public final class NoSessionException extends RuntimeException {
    public NoSessionException(String peerId) {
        super("Sin sesion con ".concat(peerId));
    }
}
