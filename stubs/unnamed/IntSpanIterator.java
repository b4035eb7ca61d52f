package unnamed;

import java.util.Iterator;
import kotlin.collections.IntIterator;

/**
 * Adapter: kotlin.collections.IntIterator under the name IntSpanIterator that MeshSender uses, with
 * the iterator's hasNext() read into the field hasMore (as Kotlin's IntProgressionIterator keeps it).
 */
public final class IntSpanIterator implements Iterator<Integer> {
    public final IntIterator iterator;
    public boolean hasMore;

    public IntSpanIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasMore = iterator.hasNext();
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasMore = iterator.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
