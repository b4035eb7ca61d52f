package unnamed;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * The open SQLCipher database as the store uses it: queries return a QueryResult, statements take
 * their values as bind arguments. exec, execSql and execSQL are the same call as execute.
 */
public final class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /** Values may be Strings, numbers, byte[], Booleans or null; each is bound with its own type. */
    public final QueryResult query(String sql, Object[] args) {
        return new QueryResult(database.rawQuery(sql, args));
    }

    public final QueryResult rawQuery(String sql, Object[] args) {
        return query(sql, args);
    }

    public final void execute(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    public final void exec(String sql, Object[] args) {
        execute(sql, args);
    }

    public final void execSql(String sql, Object[] args) {
        execute(sql, args);
    }

    public final void execSQL(String sql, Object[] args) {
        execute(sql, args);
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        database.endTransaction();
    }

    /** Rekeys the open database with a new password (SQLCipher's changePassword). */
    public final void setKey(char[] password) {
        database.changePassword(password);
    }

    public final void close() {
        database.close();
    }
}
