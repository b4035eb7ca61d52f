package unnamed;

/** ChatEngine.publishReel: the encoded reel is larger than the limit. */
public final class PayloadTooLargeException extends RuntimeException {
    public final int size;
    public final int limit;

    public PayloadTooLargeException(int size, int limit) {
        super("Contenido demasiado grande: " + size + " bytes (maximo " + limit + ")");
        this.size = size;
        this.limit = limit;
    }
}
