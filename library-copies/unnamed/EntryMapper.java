/*
 * A task whose kind selects its result: kind 0 returns the holder's scope value, and any other
 * kind builds a read-only map from the holder's fallback map by looking up each key in the
 * holder's current snapshot table.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EntryMapper implements Task {
    public final byte kind;
    public final LazyMappingHolder holder;

    public EntryMapper(LazyMappingHolder holder, byte b) {
        kind = b;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        byte b = kind;
        LazyMappingHolder lazyMappingHolder = holder;
        switch (b) {
            case 0:
                // The cast throws ClassCastException if scope holds something other than a
                // SnapshotValue.
                return (SnapshotValue) lazyMappingHolder.scope.get();
            default:
                // A LinkedHashMap keeps the fallback map's iteration order in the result.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) lazyMappingHolder.fallbackScope.get()).entrySet()) {
                    EntryKey companionKey = (EntryKey) entry.getKey();
                    EntryValue entryValue = (EntryValue) entry.getValue();
                    // The snapshot is fetched again for each entry, so each lookup uses whatever
                    // getSnapshot returns at that moment.
                    SnapshotTable mappingArrayAdapter = lazyMappingHolder.getSnapshot().table;
                    mappingArrayAdapter.getClass();
                    // Both getClass calls throw NullPointerException before the lookup when the
                    // table or the key is null.
                    companionKey.getClass();
                    MappingEntry mappingEntry = (MappingEntry) mappingArrayAdapter.entries.get(companionKey);
                    // Keys missing from the table are dropped, and when two entries share a value,
                    // the later entry's code replaces the earlier one.
                    if (mappingEntry != null) {
                        int companionEntry = mappingEntry.code;
                        linkedHashMap.put(entryValue, new MappedValue(companionEntry));
                    }
                }
                return Maps.readOnly(linkedHashMap);
        }
    }
}
