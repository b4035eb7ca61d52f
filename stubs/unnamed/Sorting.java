package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections.sortedWith. */
public final class Sorting {

    private Sorting() {
    }

    public static final <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
