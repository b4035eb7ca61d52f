package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adapter for kotlin.collections.ArrayAsCollection, which the stdlib keeps package-private so Java
 * cannot construct it: a read-only Collection view of an array. The inlined arrayListOf(vararg)
 * in AppUtilsKt2 builds an ArrayList from it, which copies the array through toArray.
 */
public final class ArrayAsList extends AbstractCollection<Object> {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    /** Like the stdlib: a vararg Object[] is handed over as it is, anything else is copied. */
    @Override
    public Object[] toArray() {
        if (isVarargs && values.getClass() == Object[].class) {
            return values;
        }
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
