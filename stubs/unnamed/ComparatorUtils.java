package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib comparator code
 * (kotlin.comparisons.compareBy over Function1 selectors, each selector breaking the ties of the
 * one before; kotlin.collections.sortedWith). AgendaScreens sorts the day's agenda lines with
 * compareBy(EntryComparator 14, 15, 16).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComparatorUtils {

    private ComparatorUtils() {
    }

    /** kotlin.comparisons.compareBy(vararg selectors): null keys sort first (compareValues). */
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    /** kotlin.collections.sortedWith: a new sorted list, the input is left as it is. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
