package unnamed;

import java.io.File;

/** Overwrites a file before it is deleted (ChatEngine.deleteAttachments); FileDeleter does the work. */
public final class FileWiper {
    private FileWiper() {
    }

    public static void wipe(File file) {
        FileDeleter.wipe(file);
    }
}
