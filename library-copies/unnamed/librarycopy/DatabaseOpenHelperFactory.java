package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;

/**
 * Library code that the compiler merged into DatabaseOpenHelperFactory (WorkManager's no-backup-directory SupportSQLiteOpenHelper.Factory). The build uses the real libraries; this copy stays out of it.
 */
public final class DatabaseOpenHelperFactory implements HelperFactory {
   private final Context context;

   public DatabaseOpenHelperFactory(Context context) {
      this.context = context;
   }

   @Override
   public OpenHelper create(HelperConfiguration configuration) {
      String databaseName = configuration.databaseName;
      HelperCallback callback = configuration.callback;

      // Null and empty names are both rejected; only a named configuration gets a
      // LazyDatabaseHelper.
      if (databaseName != null && databaseName.length() != 0) {
         // The helper receives the factory's context, not one from the configuration.
         return new LazyDatabaseHelper(this.context, databaseName, callback, true, true);
      } else {
         Failures.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }
   }
}
