/*
 * Holds a Database together with a ColumnLayouts built from the byte 3, exposed as mutex.
 */
package unnamed;

public final class DbHolder {
    public final Database database;
    public final ColumnLayouts mutex;

    public DbHolder(Database database) {
        this.database = database;
        mutex = new ColumnLayouts((byte) 3);
    }
}
