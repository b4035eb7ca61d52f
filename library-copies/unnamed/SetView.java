/*
 * Presents a PackedHashSet as a java.util.Set. Reads go through set and writes go through
 * mutableSet, and the constructor points both at the same backing object, so a change made through
 * the view shows in the backing set and the reverse. Bulk operations report a change by comparing
 * the backing size before and after their loop. Iteration is handed to a SetViewIterator built
 * over this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetView implements MutableSetMarker, Set, MappedMarker {

    public final PackedHashSet set;

    public final PackedHashSet mutableSet;

    public SetView(final PackedHashSet backing) {
        this.set = backing;
        this.mutableSet = backing;
    }

    @Override
    public final Object[] toArray() {
        return LayoutNodeUtils.toArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        return LayoutNodeUtils.toArrayInto(this, array);
    }

    @Override
    public final boolean add(final Object element) {
        return this.mutableSet.add(element);
    }

    @Override
    public final boolean addAll(final Collection collection) {
        final PackedHashSet mutableSet = this.mutableSet;
        // addAll and removeAll return true only when the size moved, so duplicates or absent
        // elements alone give false. For example, backing {a} with addAll([a, b]) goes from 1 to 2
        // and returns true.
        final int sizeBefore = mutableSet.size;
        final Iterator iterator = ((Iterable) collection).iterator();
        while (iterator.hasNext()) {
            mutableSet.plusAssign(iterator.next());
        }
        return sizeBefore != mutableSet.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(final Object element) {
        return this.set.contains(element);
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.set.contains((Object) iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs another SetView of exactly this class and then compares the backing sets,
        // so a HashSet with the same elements is not equal to this view.
        if (obj == null || SetView.class != obj.getClass()) {
            return false;
        }
        return this.set.equals(((SetView) obj).set);
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetViewIterator(this);
    }

    @Override
    public final boolean remove(final Object element) {
        return this.mutableSet.remove(element);
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final PackedHashSet mutableSet = this.mutableSet;
        final int sizeBefore = mutableSet.size;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            mutableSet.minusAssign(iterator.next());
        }
        return sizeBefore != mutableSet.size;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final PackedHashSet mutableSet = this.mutableSet;
        final Object[] elements = mutableSet.elements;
        final int sizeBefore = mutableSet.size;
        final long[] metadata = mutableSet.metadata;
        // Scans metadata groups 0 through metadata.length - 2. With fewer than two words the loop
        // is skipped, nothing is removed and false is returned.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Groups whose slots are all empty or deleted are skipped
                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup itself. With
                    // lastGroup 1, groupIndex 0 gives ~(-1) >>> 31 = 0 and groupIndex 1 gives ~0
                    // >>> 31 = 1. So for metadata length 3, group 0 checks 8 slots and group 1
                    // checks 7.
                    final int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; ++j) {
                        // Each slot has one control byte in the low 8 bits of group. A value below
                        // 128 marks a slot holding an element, which is kept only if the
                        // collection contains it.
                        if ((group & 255L) < 128L) {
                            // Group g, slot j maps to elements index g * 8 + j, so group 2, slot 5
                            // is index 21.
                            final int index = (groupIndex << 3) + j;
                            if (!CollectionUtils.containsElement((Iterable) collection, elements[index])) {
                                // Removing does not disturb the scan, because group is a local
                                // copy of the control word, read before the slot loop.
                                mutableSet.removeAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // A group with fewer than 8 scanned slots is the last group, so the scan ends
                    // here.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                ++groupIndex;
            }
        }
        // The result only says whether at least one element was removed.
        return sizeBefore != mutableSet.size;
    }

    @Override
    public final int size() {
        return this.set.size;
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }
}
