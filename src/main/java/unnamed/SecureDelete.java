package unnamed;

import java.io.File;

/** Overwrites a file's content before it is deleted (FileDeleter.wipe), for received attachments. */
public final class SecureDelete {
    private SecureDelete() {
    }

    public static void wipe(File file) {
        FileDeleter.wipe(file);
    }
}
