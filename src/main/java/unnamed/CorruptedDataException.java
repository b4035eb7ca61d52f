package unnamed;

/** Thrown when encrypted content does not decrypt or is truncated. Unchecked, like the
 * exceptions of the Kotlin code it comes from: the engine's callers declare none. */
public final class CorruptedDataException extends RuntimeException {
    public CorruptedDataException() {
        super("Datos cifrados corruptos");
    }
}
