package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/**
 * The rows of one SqlDatabase query. Callers read cursor and close the result (closeQuietly,
 * closeFinally) once they are done; closing closes the cursor.
 */
public final class QueryResult implements Closeable {
    public final Cursor cursor;

    public QueryResult(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public void close() {
        cursor.close();
    }
}
