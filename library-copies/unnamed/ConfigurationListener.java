/*
 * Keeps a ChannelRegistry's cached entries in step with the device configuration by reacting to
 * framework component callbacks. A configuration change evicts entries whose weak reference was
 * cleared, and entries for which Configuration.needNewResources reports true for their recorded
 * configChanges. Low-memory and trim callbacks empty the registry entirely.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationListener implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final ChannelRegistry cache;

    public ConfigurationListener(Configuration configuration, ChannelRegistry channelRegistry) {
        this.configuration = configuration;
        this.cache = channelRegistry;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // updateFrom must run before setTo: it copies changed values into current and returns the
        // mask of changed fields, which the eviction test below depends on.
        Configuration current = this.configuration;
        int updateFrom = current.updateFrom(configuration);
        ChannelRegistry channelRegistry = this.cache;
        Iterator iterator = channelRegistry.channels.entrySet().iterator();
        while (iterator.hasNext()) {
            CachedEntry entry = (CachedEntry) ((WeakReference) ((Map.Entry) iterator.next()).getValue()).get();
            if (entry == null || Configuration.needNewResources(updateFrom, entry.configChanges)) {
                iterator.remove();
            }
        }
        // setTo then makes current an exact copy of the incoming configuration for the next
        // comparison.
        current.setTo(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.cache.channels.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level clears the whole registry; level is not inspected.
        this.cache.channels.clear();
    }
}
