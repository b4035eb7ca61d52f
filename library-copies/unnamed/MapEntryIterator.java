/*
 * Walks an ArrayStore by index and returns itself from next, so one object serves as both the
 * iterator and the Map.Entry for the current slot. next advances idx and sets entryValid, and the
 * entry methods read keyAt and valueAt at idx. remove deletes that slot and steps idx and
 * lastIndex back. Until next runs again, the entry methods call ContainerErrors.unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean entryValid;
    public final ArrayStore container;
    /**
     * Fixed from store.size at construction; an empty store gives -1, so hasNext is false from the
     * start.
     */
    public int lastIndex;
    public int idx;

    public MapEntryIterator(ArrayStore store) {
        this.container = store;
        this.lastIndex = store.size - 1;
        this.idx = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (entryValid) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                if (Equality.areEqual(entry.getKey(), container.keyAt(idx)) && Equality.areEqual(entry.getValue(), container.valueAt(idx))) {
                    return true;
                }
            }
            return false;
        }
        ContainerErrors.unsupported("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (entryValid) {
            return container.keyAt(idx);
        }
        ContainerErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (entryValid) {
            return container.valueAt(idx);
        }
        ContainerErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // With size 3, lastIndex is 2 and next moves idx from -1 through 0, 1 and 2, after which
        // this returns false.
        return idx < lastIndex;
    }

    @Override
    public final int hashCode() {
        if (entryValid) {
            Object key = container.keyAt(idx);
            Object value = container.valueAt(idx);
            // Key hash XOR value hash, with null counting as 0, which is the hash Map.Entry
            // defines.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        ContainerErrors.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            idx++;
            entryValid = true;
            return this;
        }
        AssertionHelper.failNoElement();
        return null;
    }

    @Override
    public final void remove() {
        if (entryValid) {
            container.removeAt(idx);
            // Stepping both back makes the following next revisit this index and moves the end one
            // slot earlier.
            idx--;
            lastIndex--;
            entryValid = false;
            return;
        }
        AssertionHelper.failState();
    }

    @Override
    public final Object setValue(Object value) {
        if (entryValid) {
            return container.setValueAt(idx, value);
        }
        ContainerErrors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
