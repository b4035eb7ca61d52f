/*
 * Wraps an item source, a direction flag and a predicate as a lazy sequence. Each iterator() call
 * builds a fresh ItemSequenceIterator over this object, so iteration state lives in the iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSequence implements LazySequence {
    public final ItemProvider source;
    public final boolean ascending;
    public final Function predicate;

    public ItemSequence(ItemProvider source, boolean ascending, Function predicate) {
        this.source = source;
        this.ascending = ascending;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new ItemSequenceIterator(this);
    }
}
