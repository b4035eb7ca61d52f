package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the capacity guess of
 * map/mapTo (collectionSizeOrDefault), as in CollectionSizes. Both names are the same function.
 */
public final class Iterables {

    private Iterables() {
    }

    public static final int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static final int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
