/*
 * Empties the owner's cache on every configuration change, low-memory signal and trim request,
 * whatever the trim level passed. Each clear runs while holding the owner's monitor, so it is
 * serialized with any other code that synchronizes on the same CacheHolder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {

    public final CacheHolder owner;

    public MemoryTrimCallbacks(CacheHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        CacheHolder owner = this.owner;
        synchronized (owner) {
            owner.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        CacheHolder owner = this.owner;
        synchronized (owner) {
            owner.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        CacheHolder owner = this.owner;
        synchronized (owner) {
            owner.cache.clear();
        }
    }
}
