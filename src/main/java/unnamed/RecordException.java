package unnamed;

/** Declared by ChatEngine.openDocumentStream: a stored document record that cannot be read. */
public final class RecordException extends RuntimeException {
    public RecordException(String message) {
        super(message);
    }
}
