package unnamed;

/** A stored document that ChatEngine.openDocumentStream cannot decrypt. */
public final class CipherException extends RuntimeException {
    public CipherException(String message) {
        super(message);
    }
}
