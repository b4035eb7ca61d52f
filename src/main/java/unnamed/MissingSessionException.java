package unnamed;

/** ChatEngine.editMessage: the direct chat of the edited message has no ratchet session. */
public final class MissingSessionException extends RuntimeException {
    public MissingSessionException(String peerId) {
        super("Sin sesion con ".concat(peerId));
    }
}
