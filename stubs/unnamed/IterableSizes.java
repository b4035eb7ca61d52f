package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Helper under the name MeshCoreClient uses for inlined Kotlin stdlib code: the size of an
 * iterable when it is a collection, else the given default (CollectionsKt.collectionSizeOrDefault).
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
