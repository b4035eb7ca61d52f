package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Opening the streams attachments are read from: a local file, or a content uri from a given offset. */
public final class StreamOpeners {
    private StreamOpeners() {
    }

    /** File.inputStream().buffered(): like the Kotlin original it declares no checked exception. */
    public static BufferedInputStream openBufferedFile(File file) {
        try {
            return new BufferedInputStream(new FileInputStream(file), 8192);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** The uri's content with the first offset bytes skipped; throws when it cannot be opened or is shorter. */
    public static InputStream openStreamAtOffset(Context context, Uri uri, long offset) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No se pudo abrir " + uri);
        }
        long left = offset;
        while (left > 0) {
            long skipped = in.skip(left);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    in.close();
                    throw new IOException("El contenido es más corto que el desplazamiento " + offset);
                }
                skipped = 1;
            }
            left -= skipped;
        }
        return in;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
