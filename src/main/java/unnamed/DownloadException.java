package unnamed;

/** A document download that ChatEngine.copyDocumentTo cannot finish. */
public final class DownloadException extends RuntimeException {
    public DownloadException(String message) {
        super(message);
    }
}
