package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/**
 * The rows of one query under the name ActionTask reads them by ({@link QueryResult}, what
 * SqlDatabase.query returns, is the kind in the tree): the {@link #cursor}, closed with the scope.
 */
public abstract class CursorScope implements Closeable {
    public final Cursor cursor;

    protected CursorScope(Cursor cursor) {
        this.cursor = cursor;
    }
}
