/*
 * Opens the encrypted chat database "privchat.db" from a char passphrase, and wraps the
 * application files directory for callers. openDatabase turns the passphrase into bytes with
 * toBytes, hands them to SQLCipher and zeroes them however the open ends.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public abstract class EncryptedDatabases {
    public static final List databaseNames = AppUtilsKt2.listOfVararg(new String[]{"privchat.db", "test_peer.db"});

    /**
     * Each char is cast to a byte, keeping its low 8 bits: 'A' (65) becomes 65 and so does a char
     * of 321; the result has the input's length and the caller must wipe it.
     */
    public static final byte[] toBytes(char[] chars) {
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        return bytes;
    }

    /**
     * Opens (or creates) the SQLCipher database "privchat.db" keyed with [passphrase].
     * The temporary key bytes are wiped once the database has been opened.
     */
    public static final ChatDatabase openDatabase(Context context, char[] passphrase) {
        File databasePath = context.getApplicationContext().getDatabasePath("privchat.db");
        File parentFile = databasePath.getParentFile();
        if (parentFile != null) {
            // The result of mkdirs is ignored, so a directory that cannot be made shows up only
            // when the open fails.
            parentFile.mkdirs();
        }
        String absolutePath = databasePath.getAbsolutePath();

        absolutePath.getClass();

        System.loadLibrary("sqlcipher");

        ChatClock clock = new ChatClock((byte) 6);
        byte[] keyBytes = toBytes(passphrase);
        SqlDatabase sqlDatabase;
        try {
            SQLiteDatabase openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(
                    absolutePath, keyBytes, null, null, clock
            );

            // A null result becomes a NullPointerException inside the try, so the finally block
            // still zeroes keyBytes.
            sqlDatabase = new SqlDatabase(Objects.requireNonNull(openOrCreateDatabase));
        } finally {
            Arrays.fill(keyBytes, (byte) 0);
        }
        return new ChatDatabase(sqlDatabase);
    }

    public static final TaggedHolder2 filesDirectory(Context context) {
        context.getClass();
        return new TaggedHolder2(Objects.requireNonNull(context.getApplicationContext().getFilesDir()));
    }
}
