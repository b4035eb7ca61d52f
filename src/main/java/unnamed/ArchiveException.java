package unnamed;

/** A migration archive (mudanza) that is malformed, truncated or tampered with. */
public class ArchiveException extends Exception {
    public ArchiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
