package unnamed;

/** ChatEngine.deleteGroupMessage: the chat is with a blocked contact. */
public final class GroupDeleted extends RuntimeException {
    public GroupDeleted(String peerId) {
        super("Contacto bloqueado: " + peerId);
    }
}
