package unnamed;

/** Thrown when content needs the content key while the app is locked (no key in memory). */
public final class DatabaseLockedException extends Exception {
    public DatabaseLockedException() {
        super("Base de datos bloqueada");
    }
}
