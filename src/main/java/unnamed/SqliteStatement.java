/*
 * Abstracts one prepared SQLite statement: callers bind parameters by index, call step to advance
 * through rows, read columns of the current row, and call reset to run it again. Being
 * AutoCloseable, it fits try-with-resources.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    boolean step();

    void reset();
}
