package unnamed;

/**
 * Thrown when the local user may only read in the group (member role 1) and tries to act in it,
 * e.g. vote in a poll (RetryAction kind 21).
 */
public final class GroupAccessException extends IllegalStateException {
    public final String groupId;

    public GroupAccessException(String groupId) {
        super("Sin permiso para escribir en el grupo " + groupId);
        this.groupId = groupId;
    }
}
