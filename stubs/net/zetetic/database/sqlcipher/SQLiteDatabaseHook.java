package net.zetetic.database.sqlcipher;

/**
 * Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:sqlcipher-android), which cannot be had
 * here. SQLiteDatabase.openOrCreateDatabase calls preKey before and postKey after the place where
 * SQLCipher applies the key; in this stand-in no key is applied and the file is NOT encrypted.
 */
public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
