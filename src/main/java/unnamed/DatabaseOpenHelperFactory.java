/*
 * Holds one Android Context, set once at construction, and defines nothing else.
 */
package unnamed;

import android.content.Context;

public final class DatabaseOpenHelperFactory {
   public final Context context;

   public DatabaseOpenHelperFactory(Context context) {
      this.context = context;
   }
}
