package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for the inlined Kotlin stdlib capacity guess that
 * {@code map}/{@code mapTo} start with: {@code collectionSizeOrDefault(iterable, 10)} is the size
 * of a Collection and the default for any other Iterable. Both member names are the same function.
 */
public final class CollectionSizes {

    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
