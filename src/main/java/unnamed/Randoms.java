package unnamed;

/** The random envelope ids of FileDeleter, under the name ChatEngine.editMessage asks them from. */
public final class Randoms {
    private Randoms() {
    }

    public static FileDeleter.IdSource instance() {
        return FileDeleter.instance();
    }
}
