package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Lazy sequence over source. Each iterator() call starts a new ItemSequenceIterator over this
 * object.
 */
public final class ItemSequence implements Sequence {
    public final Sequence source;
    public final boolean ascending;
    public final Function1 predicate;

    public ItemSequence(Sequence source, boolean ascending, Function1 predicate) {
        this.source = source;
        this.ascending = ascending;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new ItemSequenceIterator(this);
    }
}
