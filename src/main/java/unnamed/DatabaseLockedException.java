package unnamed;

/** Thrown when content needs the content key while the app is locked (no key in memory). Unchecked, like the
 * exceptions of the Kotlin code it comes from: the engine's callers declare none. */
public final class DatabaseLockedException extends RuntimeException {
    public DatabaseLockedException() {
        super("Base de datos bloqueada");
    }
}
