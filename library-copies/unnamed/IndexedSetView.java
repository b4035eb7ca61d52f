/*
 * Presents an ArrayStore as a java.util.Collection whose reads and removals go straight to the
 * store, so changes show on both sides. Membership uses indexOf, removals use removeAt by index,
 * and size and emptiness are read from the store. Adding is refused with
 * UnsupportedOperationException. Iteration is handed to ArraySetIterator with kind 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

// Vista de colección sobre un ArrayStore: se puede consultar y quitar, pero no añadir.
public final class IndexedSetView implements Collection {
    public final ArrayStore frame;

    @Override
    public final boolean add(Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection items) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        frame.clear();
    }

    @Override
    public final boolean contains(Object item) {
        return frame.indexOf(item) >= 0;
    }

    @Override
    public final boolean containsAll(Collection items) {
        // An empty argument returns true without reading the store.
        for (Object item : items) {
            if (!contains(item)) return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return frame.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(frame, (byte) 1);
    }

    @Override
    public final boolean remove(Object item) {
        ArrayStoreBase s = frame;
        // Only the single index that indexOf returns is removed, so one call drops at most one
        // element.
        int idx = s.indexOf(item);
        if (idx < 0) {
            return false;
        }
        s.removeAt(idx);
        return true;
    }

    @Override
    public final boolean removeAll(Collection items) {
        ArrayStoreBase s = frame;
        boolean modified = false;
        int i = 0;
        int size = s.size;
        // After a removal the next element shifts into slot i, so i is stepped back and the cached
        // size shrinks; e.g. with three elements and index 1 matching, index 1 is checked again
        // and the loop stops at size 2.
        while (i < size) {
            if (items.contains(s.valueAt(i))) {
                s.removeAt(i);
                i--;
                size--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection items) {
        ArrayStoreBase s = frame;
        boolean modified = false;
        int i = 0;
        int size = s.size;
        // Same shift-and-recheck walk as removeAll, but it removes the elements the argument
        // lacks.
        while (i < size) {
            if (!items.contains(s.valueAt(i))) {
                s.removeAt(i);
                i--;
                size--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final int size() {
        return frame.size;
    }

    @Override
    public final Object[] toArray(Object[] elements) {
        ArrayStoreBase s = frame;
        int size = s.size;
        // A too-small array is replaced by a new one of the same component type, made by
        // reflection. A larger one gets null just past the last element, e.g. length 5 with size 3
        // sets index 3 to null.
        if (elements.length < size) {
            Object[] newArray = (Object[]) Array.newInstance(elements.getClass().getComponentType(), size);
            elements = newArray;
        }
        for (int i = 0; i < size; i++) {
            elements[i] = s.valueAt(i);
        }
        if (elements.length > size) {
            elements[size] = null;
        }
        return elements;
    }

    @Override
    public final Object[] toArray() {
        ArrayStoreBase s = frame;
        int size = s.size;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = s.valueAt(i);
        }
        return result;
    }

    public IndexedSetView(ArrayStore frame) {
        this.frame = frame;
    }
}
