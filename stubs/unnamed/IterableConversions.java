package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name MeshCoreClient uses for inlined Kotlin stdlib code: Iterable.toSet() and
 * Iterable.toList() (CollectionsKt), read-only copies.
 */
public final class IterableConversions {
    private IterableConversions() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
