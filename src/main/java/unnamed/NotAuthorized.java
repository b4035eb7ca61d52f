package unnamed;

/** ChatEngine.deleteGroupMessage: deleting someone else's group message without being a moderator. */
public final class NotAuthorized extends RuntimeException {
    public NotAuthorized(String groupId) {
        super("Solo un moderador puede borrar mensajes ajenos en ".concat(groupId));
    }
}
