package unnamed;

/** Declared by ChatEngine.copyDocumentTo: a document transfer that cannot be read. */
public final class TransferException extends RuntimeException {
    public TransferException(String message) {
        super(message);
    }
}
