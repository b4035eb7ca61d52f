package unnamed;

/** Thrown by ChatEngine.uploadAttachment when the document to send no longer exists. */
public final class DocumentGoneException extends RuntimeException {
    public DocumentGoneException(String message) {
        super(message);
    }
}
