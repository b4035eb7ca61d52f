package unnamed;

/** ChatEngine.sendDocument: the file needs more than 65535 fragments. */
public final class SizeLimitException extends RuntimeException {
    public final long size;
    public final long limit;

    public SizeLimitException(long size, long limit) {
        super("Archivo demasiado grande: " + size + " bytes (maximo " + limit + ")");
        this.size = size;
        this.limit = limit;
    }
}
