/*
 * Collection view over a map's values: kind 0 wraps an OrderedMap and any other kind wraps a
 * SparseMap. size, contains and clear go straight to the map. Adding is rejected for both kinds.
 * For kind 0, every removal calls ensureMutable before it changes anything. The other kind's
 * removal methods and isEmpty fall back to AbstractCollection, which works through iterator() and
 * size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues extends AbstractCollection implements Collection, KeyedCollection {
    public final byte kind;
    /**
     * Typed as Object and cast on each call according to kind, so a map that does not match its
     * kind fails with ClassCastException.
     */
    public final Object map;

    public MapValues(Object map, byte kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                // Fails with NullPointerException on null input before rejecting the call.
                elements.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, which throws, so any
                // non-empty input fails and empty input returns false.
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
        Object map = this.map;
        switch (kind) {
            case 0:
                ((OrderedMap) map).clear();
                return;
            default:
                ((SparseMap) map).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        byte kind = this.kind;
        Object map = this.map;
        switch (kind) {
            case 0:
                return ((OrderedMap) map).containsValue(element);
            default:
                return ((SparseMap) map).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((OrderedMap) map).isEmpty();
            default:
                // AbstractCollection.isEmpty checks size() == 0.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object map = this.map;
        switch (kind) {
            case 0:
                OrderedMap set = (OrderedMap) map;
                return new MapIterator(set, (byte) 2);
            default:
                SparseMap set2 = (SparseMap) map;
                // Each call builds a new array of eight CellImpl cells for the ParallelIterator.
                Cell[] records = new Cell[8];
                for (int i = 0; i < 8; i++) {
                    records[i] = new CellImpl((byte) 2);
                }
                return new ParallelIterator(set2, records);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                OrderedMap set = (OrderedMap) map;
                set.ensureMutable();
                // A negative index means the value is absent, and nothing is removed.
                int index = set.indexOfValue(element);
                if (index < 0) {
                    return false;
                }
                set.removeAt(index);
                return true;
            default:
                // AbstractCollection.remove finds the element through iterator() and removes it
                // with the iterator's remove.
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0:
                elements.getClass();
                ((OrderedMap) map).ensureMutable();
                // AbstractCollection.removeAll removes matches through iterator(), after
                // ensureMutable has run.
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0:
                elements.getClass();
                ((OrderedMap) map).ensureMutable();
                // Same pattern as removeAll, except that it keeps matches and removes everything
                // else.
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        byte kind = this.kind;
        Object map = this.map;
        switch (kind) {
            case 0:
                return ((OrderedMap) map).size;
            default:
                return ((SparseMap) map).size;
        }
    }
}
