package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Helper under the name the code uses for inlined kotlin.io code: File.readBytes / File.writeBytes (PreKeyStore). */
public final class FileIo {

    private FileIo() {
    }

    public static final byte[] readAllBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static final void writeAllBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
