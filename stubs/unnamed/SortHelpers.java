package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: Iterable.sortedWith (a new
 * list in comparator order, stable). TaskFunction kind 13 orders the reminder notices with it.
 */
public final class SortHelpers {
    private SortHelpers() {
    }

    public static List sortedBy(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
