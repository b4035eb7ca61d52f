package unnamed;

/** Thrown when encrypted content does not decrypt or is truncated. */
public final class CorruptedDataException extends Exception {
    public CorruptedDataException() {
        super("Datos cifrados corruptos");
    }
}
