/*
 * Holds an insertion-ordered map, a shared lock object and a version counter that starts at -1,
 * and creates a ContextLoader bound to the context and this cache.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextCache {
    public final LinkedHashMap cache;

    public volatile int version;
    public final Object lock = new Object();
    public final ContextLoader loader;

    public ContextCache(Context context) {
        // getClass() makes a null context fail with NullPointerException before any field is set.
        context.getClass();
        this.cache = new LinkedHashMap();
        this.version = -1;
        this.loader = new ContextLoader(context, this);
    }
}
