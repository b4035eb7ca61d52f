package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Adapter: the iterator of Kotlin's read-only lists (kotlin.collections.AbstractList's internal
 * IteratorImpl) under the name EntriesIterator that ComposeScreenLambda uses to walk an
 * EnumEntryList: each element in order, removal unsupported.
 */
public final class EntriesIterator implements Iterator {
    private final List list;
    private int index;

    public EntriesIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
