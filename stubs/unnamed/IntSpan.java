package unnamed;

import java.util.Iterator;
import kotlin.ranges.IntRange;

/** Adapter: kotlin.ranges.IntRange under the name IntSpan that MeshSender iterates (Ranges.until); iterator() is an IntSpanIterator. */
public final class IntSpan implements Iterable<Integer> {
    public final IntRange range;

    public IntSpan(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(range.iterator());
    }
}
