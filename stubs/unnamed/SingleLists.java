package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for the inlined Kotlin stdlib listOf(element): an immutable
 * one-element list (DispatchTask3).
 */
public final class SingleLists {
    private SingleLists() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
