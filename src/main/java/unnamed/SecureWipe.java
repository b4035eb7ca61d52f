package unnamed;

import java.io.File;

/** Overwrites a file's content before it is deleted (FileDeleter.overwrite), for stale transfers and vault files. */
public final class SecureWipe {
    private SecureWipe() {
    }

    public static void overwrite(File file) {
        FileDeleter.overwrite(file);
    }
}
