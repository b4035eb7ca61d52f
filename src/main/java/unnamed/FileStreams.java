package unnamed;

import java.io.File;
import java.io.InputStream;

/** Opens a vault file for ChatEngine.readVaultFile's plain (not chunk-encrypted) path. */
public final class FileStreams {
    private FileStreams() {
    }

    public static InputStream openFileStream(File file) {
        return StreamOpeners.openBufferedFile(file);
    }
}
