package unnamed;

/**
 * ChatEngine.sendTextMessage, sendReaction and the deletes: the chat has no ratchet session yet, so
 * nothing is stored and the caller may try again later.
 */
public final class SessionMissing extends RuntimeException {
    public SessionMissing(String peerId) {
        super("Sin sesion con ".concat(peerId));
    }
}
