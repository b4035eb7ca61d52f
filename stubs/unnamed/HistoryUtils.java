package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for the inlined Kotlin stdlib collection + element: a new
 * list of the collection's elements followed by the element (DispatchTask3 kind 0).
 */
public final class HistoryUtils {
    private HistoryUtils() {
    }

    public static <T> List<T> append(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
