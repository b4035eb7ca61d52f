/*
 * Abstract Resources subclass built by passing null to the framework constructor; DEFAULT_ID is
 * the constant 0.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
    public static final int DEFAULT_ID;

    protected ResourcesBase() {
        super(null);
    }

    static {
        DEFAULT_ID = 0;
    }
}
