/*
 * Holds four collaborators and two yu3 wrappers, built from HolderInitializer with tag 0 for the
 * snapshot and tag 1 for the key map; getSnapshot casts the first wrapper's value and mapToSet
 * looks keys up in the second.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class LazyMappingHolder {
    public final SmpSubscription primaryProvider;
    public final ObservableState store;
    public final Backend resolver;
    public final SmpSubscription secondaryProvider;
    public final yu3 snapshotFetcher;
    public final yu3 lookupFetcher;

    public LazyMappingHolder(SmpSubscription primaryProvider, ObservableState store, Backend resolver, SmpSubscription secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.store = store;
        this.resolver = resolver;
        this.secondaryProvider = secondaryProvider;
        HolderInitializer snapshotInitializer = new HolderInitializer(this, (byte) 0);
        snapshotFetcher = new yu3(snapshotInitializer);
        HolderInitializer lookupInitializer = new HolderInitializer(this, (byte) 1);
        lookupFetcher = new yu3(lookupInitializer);
    }

    public final MappingSnapshot getSnapshot() {
        Object value = snapshotFetcher.getValue();
        return (MappingSnapshot) value;
    }

    // Maps each key through the lazily built lookup, skipping keys without an entry.
    public final LinkedHashSet mapToSet(List orderedList) {
        // Insertion order follows the list and duplicates collapse: keys [k1, k2, k3] with k2
        // unmapped and k3 mapped to k1's value give a one-element set.
        LinkedHashSet mapped = new LinkedHashSet<>();
        for (MappingKey id : (List<MappingKey>) orderedList) {
            // Elements must be MappingKey and the wrapper's value a Map, or the casts throw; the
            // map is fetched again for every key.
            MappedValue value = (MappedValue) ((Map) lookupFetcher.getValue()).get(id);
            if (value != null) {
                mapped.add(value);
            }
        }
        return mapped;
    }
}
