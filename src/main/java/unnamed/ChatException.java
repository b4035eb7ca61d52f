package unnamed;

/** A chat operation of ChatEngine that cannot be done (too many story clips, document gone). */
public final class ChatException extends RuntimeException {
    public ChatException(String message) {
        super(message);
    }
}
