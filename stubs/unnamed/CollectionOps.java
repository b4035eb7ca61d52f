package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections functions
 * (toSet, toList, take, sorted, distinct, plus, joinToString with its default mask).
 */
public final class CollectionOps {

    private CollectionOps() {
    }

    public static final <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static final <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static final <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** The elements without repeats, in order of first appearance. */
    public static final <T> List<T> distinctValues(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static final <T> ArrayList<T> plus(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionUtils.plus(a, b);
    }

    /** joinToString(separator, prefix, postfix, transform) with Kotlin's default mask (see CollectionUtils). */
    public static final <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
