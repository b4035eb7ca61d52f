package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections list
 * functions (listOf, firstOrNull, minOrNull, sortWith, plus, indices, addAll) and the throwing end
 * of forEachIndexed's index overflow check. addAllTo(source, destination) adds source to
 * destination, in the argument order the compiled code passes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListUtils {

    private ListUtils() {
    }

    public static final void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static final IntRange indices(Collection<?> items) {
        return CollectionsKt.getIndices(items);
    }

    /** Raw, so callers cast it to the element type they read (List<Number> over Integers). */
    public static final List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static final <T> T firstOrNull(Iterable<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static final <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return CollectionsKt.minOrNull(items);
    }

    public static final <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static final <T> ArrayList<T> concat(Collection<? extends T> a, Iterable<? extends T> b) {
        return CollectionUtils.plus(a, b);
    }

    public static final <T> void addAllTo(Iterable<? extends T> source, Collection<? super T> destination) {
        CollectionsKt.addAll(destination, source);
    }
}
