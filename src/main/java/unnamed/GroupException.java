package unnamed;

/** A group list, roles or permissions payload that cannot be encoded or decoded. */
public class GroupException extends Exception {
    public GroupException(String message) {
        super(message);
    }
}
