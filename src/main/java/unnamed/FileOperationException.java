/*
 * IOException whose message names one or two files and a reason, for example a.txt -> b.txt:
 * locked, or a.txt: locked when other is null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {
    public FileOperationException(File file, File other, String reason) {
        super(new StringBuilder(file.toString()).append(other != null ? " -> ".concat(other.toString()) : "").append(": ".concat(reason)).toString());
    }
}
