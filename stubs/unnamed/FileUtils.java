// Helper under the name the code uses for kotlin.io's File extensions (kotlin.io.FilesKt): readBytes,
// writeBytes, copyTo and deleteRecursively, as R8 left them outlined in one bag. Like the Kotlin
// originals, none of these declares a checked exception (IOException still propagates).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    /** File.readBytes(): the whole file. */
    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    /** File.writeBytes(bytes): replaces the file's content. */
    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    /**
     * File.copyTo(target, overwrite = true): DeviceMigration copies the imported database, WAL,
     * Tor key and channel files over whatever this installation already holds at those paths.
     */
    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8 * 1024);
    }

    /** File.deleteRecursively(): false when some file could not be deleted. */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
