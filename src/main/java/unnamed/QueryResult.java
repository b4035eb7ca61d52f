package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/**
 * The rows of one SqlDatabase query. Callers read cursor and close the result (closeQuietly,
 * closeFinally) once they are done; closing closes the cursor.
 */
public final class QueryResult extends CursorScope {
    public QueryResult(Cursor cursor) {
        super(cursor);
    }

    @Override
    public void close() {
        cursor.close();
    }
}
