/*
 * Defers building the open-helper delegate until a database is first requested, while keeping the
 * name, flags and callback that were handed in. close and setWriteAheadLoggingEnabled reach the
 * delegate only when isInitialized reports that it already exists. The write-ahead flag is always
 * saved in writeAheadLogging, whether or not a delegate exists yet.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseHelper implements DatabaseOpenHelper
{
    public final Context context;
    public final boolean readOnly;
    public final boolean useNoBackup;
    public final String databaseName;
    public final OpenHelperCallback callback;
    public final MediaFetcher lazyDatabase;
    public boolean writeAheadLogging;
    
    public LazyDatabaseHelper(final Context context, final String databaseName, final OpenHelperCallback callback, final boolean readOnly, final boolean useNoBackup) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.readOnly = readOnly;
        this.useNoBackup = useNoBackup;
        // Called only so that a null callback throws NullPointerException at construction.
        callback.getClass();
        this.lazyDatabase = new MediaFetcher(new CameraQuirksSupplier(this, (byte)20));
    }
    
    @Override
    public final void close() {
        if (this.lazyDatabase.isInitialized()) {
            ((OpenHelperDelegate)this.lazyDatabase.getValue()).close();
        }
    }
    
    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }
    
    @Override
    public final SqlDatabase getWritableDatabase() {
        // Always requests a writable database by passing true, whatever the readOnly field holds.
        return ((OpenHelperDelegate)this.lazyDatabase.getValue()).openDatabase(true);
    }
    
    @Override
    public final void setWriteAheadLoggingEnabled(final boolean writeAheadLogging) {
        if (this.lazyDatabase.isInitialized()) {
            ((OpenHelperDelegate)this.lazyDatabase.getValue()).setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        this.writeAheadLogging = writeAheadLogging;
    }
}
