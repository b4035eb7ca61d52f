/*
 * Font load result already resolved at creation: holds a Typeface, reports it through getValue and
 * sets sync to true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult implements FlagState {
    public final Object result;
    public final boolean sync;

    public TypefaceResult(Typeface typeface) {
        this.result = typeface;
        this.sync = true;
    }

    @Override
    public final Object getValue() {
        return this.result;
    }
}
