package unnamed;

/** Thrown by ChatEngine when the own admin role forbids the requested group change. */
public final class AdminRoleException extends RuntimeException {
    public AdminRoleException(String groupId) {
        super("El admin no puede salir del grupo " + groupId);
    }
}
