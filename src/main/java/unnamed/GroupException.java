package unnamed;

/** A group list, roles or permissions payload that cannot be encoded or decoded. Unchecked, like the
 * exceptions of the Kotlin code it comes from: the engine's callers declare none. */
public class GroupException extends RuntimeException {
    public GroupException(String message) {
        super(message);
    }
}
