package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the capacity guess of
 * map/mapTo (collectionSizeOrDefault), as in CollectionSizes.
 */
public final class IterableOps {

    private IterableOps() {
    }

    public static final int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
