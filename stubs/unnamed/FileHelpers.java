package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Helper under the name CloseUtil uses for kotlin.io's File.deleteRecursively(). */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
