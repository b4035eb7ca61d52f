package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function1;

/**
 * The folder a migration archive (mudanza) is extracted into. Kind 1 opens the output stream for
 * an entry name (PaintWrapper.extract writes each file through it); kind 2 resolves an entry name
 * to its extracted file (DeviceMigration.restoreBackup). Both map a name to the same file under
 * the root, and a name that would land outside the root is refused.
 */
public final class ArchiveSink implements Function1 {
    public final File root;
    public final byte kind;

    public ArchiveSink(File root, byte kind) {
        this.root = root;
        this.kind = kind;
    }

    /** The file under the root for an entry name such as "privchat.db" or "canales/x". */
    public Object resolve(String name) throws IOException {
        File file = new File(root, name);
        String base = root.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("La mudanza trae una entrada no válida: «" + name + "»");
        }
        return file;
    }

    /** Opens (creating or truncating) the extracted file for an entry name. */
    public Object open(String name) throws IOException {
        File file = (File) resolve(name);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    @Override
    public Object invoke(Object arg) {
        try {
            return kind == 1 ? open((String) arg) : resolve((String) arg);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
