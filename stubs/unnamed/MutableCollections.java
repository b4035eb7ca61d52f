package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: MutableList.removeAll(predicate),
 * true when an element was removed.
 */
public final class MutableCollections {

    private MutableCollections() {
    }

    public static final <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
