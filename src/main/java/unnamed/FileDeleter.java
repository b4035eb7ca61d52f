package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

/**
 * The app's secure-delete helpers, bagged by R8 with a few unrelated members:
 * <ul>
 * <li>overwrite/wipe/shred/delete/deleteFile: overwrite a file's bytes in place before the
 * caller deletes it (every caller runs {@code file.delete()} right after, also when this
 * throws); deleteRecursively does the same for a whole folder and deletes it;</li>
 * <li>the two notification-preview preferences (show the message text, show the sender);</li>
 * <li>the source of fresh 16-byte envelope ids (32 hex characters);</li>
 * <li>spacer/d/applyModifier: Compose's {@code Spacer(modifier)}.</li>
 * </ul>
 * Like the Kotlin originals, no member declares a checked exception: I/O failures surface as
 * {@link UncheckedIOException}, which the callers' {@code catch (Exception)} blocks swallow.
 */
public final class FileDeleter {
    /** Preferences file of the UI settings (the one every screen reads). */
    public static final String PREFS = "privchat_ui";
    /** Notification text includes the message content. */
    public static final String PREF_PREVIEW_CONTENT = "notif_mostrar_contenido";
    /** Notification text includes the sender's name. */
    public static final String PREF_PREVIEW_SENDER = "notif_mostrar_remitente";
    public static final boolean DEFAULT_PREVIEW_CONTENT = false;
    public static final boolean DEFAULT_PREVIEW_SENDER = false;

    /** Bytes of an envelope id; its hex form is the 32-character message id. */
    public static final int ID_SIZE = 16;

    private static final int CHUNK = 64 * 1024;
    private static final IdSource IDS = new IdSource();

    private FileDeleter() {
    }

    // ---- secure delete ----

    /**
     * Overwrites every byte of a regular file with zeros and forces them to storage, so the old
     * content is not left in the file's blocks. A missing file or a folder is left alone. The file
     * itself is not deleted: callers do that.
     */
    public static void overwrite(File file) {
        if (!file.isFile()) {
            return;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long length = raf.length();
            byte[] zeros = new byte[(int) Math.min(CHUNK, Math.max(length, 1))];
            raf.seek(0);
            long left = length;
            while (left > 0) {
                int n = (int) Math.min(zeros.length, left);
                raf.write(zeros, 0, n);
                left -= n;
            }
            raf.getFD().sync();
        } catch (IOException e) {
            throw new UncheckedIOException("No se pudo sobrescribir " + file.getName(), e);
        }
    }

    public static void wipe(File file) {
        overwrite(file);
    }

    public static void shred(File file) {
        overwrite(file);
    }

    public static void delete(File file) {
        overwrite(file);
    }

    public static void deleteFile(File file) {
        overwrite(file);
    }

    /**
     * Overwrites and deletes every file under a folder (or a single file), then the folder itself;
     * children go before their parent. Each overwrite failure is ignored so the delete is still
     * tried. Returns true when nothing is left.
     */
    public static boolean deleteRecursively(File file) {
        boolean ok = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                ok &= deleteRecursively(child);
            }
        }
        if (file.isFile()) {
            try {
                overwrite(file);
            } catch (RuntimeException ignored) {
                // the delete below still runs
            }
        }
        return (file.delete() || !file.exists()) && ok;
    }

    // ---- notification previews ----

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, 0);
    }

    /** Whether a message notification may show the message text. */
    public static boolean isContentPreviewEnabled(Context context) {
        return prefs(context).getBoolean(PREF_PREVIEW_CONTENT, DEFAULT_PREVIEW_CONTENT);
    }

    /** Whether a message notification may show who sent it. */
    public static boolean isSenderPreviewEnabled(Context context) {
        return prefs(context).getBoolean(PREF_PREVIEW_SENDER, DEFAULT_PREVIEW_SENDER);
    }

    /** The content-preview setting (TaskFunction's reminder notifications). */
    public static boolean isEnabled(Context context) {
        return isContentPreviewEnabled(context);
    }

    /** The sender-preview setting (TaskFunction's reminder notifications). */
    public static boolean isLocked(Context context) {
        return isSenderPreviewEnabled(context);
    }

    // ---- envelope ids ----

    public static IdSource idGenerator() {
        return IDS;
    }

    public static IdSource instance() {
        return IDS;
    }

    public static IdSource shared() {
        return IDS;
    }

    /** The id source under the name ChatEngine's outgoing-envelope builder uses. */
    public static IdSource current() {
        return IDS;
    }

    /** Fresh random envelope ids from the process-wide SecureRandom. */
    public static final class IdSource {
        IdSource() {
        }

        public byte[] newId() {
            byte[] id = new byte[ID_SIZE];
            SecureRandomHolder.RANDOM.nextBytes(id);
            return id;
        }

        public byte[] next() {
            return newId();
        }

        public byte[] nextId() {
            return newId();
        }

        public byte[] nextBytes() {
            return newId();
        }

        /**
         * Draws one id and returns it (ChatEngine calls it before building an outgoing envelope
         * and drops the result: a SecureRandom that cannot give bytes fails there, before anything
         * is built).
         */
        public byte[] check() {
            return newId();
        }
    }

    // ---- Compose: Spacer(modifier) ----

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void d(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void applyModifier(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
