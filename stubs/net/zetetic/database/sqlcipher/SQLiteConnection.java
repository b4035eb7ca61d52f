package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * Stand-in for SQLCipher's SQLiteConnection (net.zetetic:sqlcipher-android), which cannot be had
 * here: the connection handed to SQLiteDatabaseHook, running statements on the plain
 * android.database.sqlite database under it. The key is taken and the file is NOT encrypted, so
 * cipher pragmas (cipher_page_size, ...) are unknown to SQLite and do nothing.
 */
public final class SQLiteConnection {
    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Runs one statement and drops any rows it returns (a PRAGMA that sets a value returns it,
     * which SQLiteDatabase.execSQL refuses).
     */
    public void executeRaw(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        if (cancellationSignal != null) {
            cancellationSignal.throwIfCanceled();
        }
        try (Cursor cursor = SQLiteDatabase.query(database, sql, bindArgs)) {
            cursor.moveToFirst();
        }
    }
}
