/*
 * Abstract Resources base whose constructor passes null to the superclass.
 */
package unnamed;

import android.content.res.Resources;

public abstract class EmptyResources extends Resources {

   protected EmptyResources() {
      super(null);
   }
}
