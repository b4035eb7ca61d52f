/*
 * Abstract ContextWrapper base whose subclasses start with no wrapped base context.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class ContextBase extends ContextWrapper {
    public static final Object PLACEHOLDER = null;

    protected ContextBase() {
        super(null);
    }
}
