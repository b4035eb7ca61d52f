package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;

/**
 * Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:sqlcipher-android), whose native library
 * cannot be had here. It hands every call on to android.database.sqlite.SQLiteDatabase (real
 * SQLite under Robolectric). The key passed to openOrCreateDatabase is taken and ignored: the
 * database file is NOT encrypted. changePassword (the rekey: ChatManager.rekey and performRekey,
 * through SqlDatabase.setKey) takes the new key and does nothing, so the file stays as it was.
 * Only the members the app calls are here.
 */
public final class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Opens or creates the database file at path. SQLCipher would key it with password between
     * hook.preKey and hook.postKey; here both hooks run on the plain connection and no key is set.
     */
    public static SQLiteDatabase openOrCreateDatabase(String path, byte[] password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler,
            SQLiteDatabaseHook hook) {
        android.database.sqlite.SQLiteDatabase database =
                android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory, errorHandler);
        if (hook != null) {
            SQLiteConnection connection = new SQLiteConnection(database);
            hook.preKey(connection);
            hook.postKey(connection);
        }
        return new SQLiteDatabase(database);
    }

    /** Query with typed bind values (String, Number, byte[], Boolean or null), as SQLCipher allows. */
    public Cursor rawQuery(String sql, Object[] bindArgs) {
        return query(database, sql, bindArgs);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs == null ? new Object[0] : bindArgs);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    /** SQLCipher re-encrypts the file under the new key; this file is not encrypted, so nothing is rewritten. */
    public void changePassword(char[] password) {
    }

    public void close() {
        database.close();
    }

    // android's rawQuery binds Strings only; the factory binds each value with its own type.
    static Cursor query(android.database.sqlite.SQLiteDatabase database, String sql, Object[] bindArgs) {
        Object[] args = bindArgs == null ? new Object[0] : bindArgs;
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            for (int i = 0; i < args.length; i++) {
                bind(query, i + 1, args[i]);
            }
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private static void bind(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else if (value instanceof Double || value instanceof Float) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            program.bindLong(index, ((Boolean) value) ? 1L : 0L);
        } else {
            program.bindString(index, value.toString());
        }
    }
}
