package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections functions
 * (collectionSizeOrDefault, firstOrNull, distinct, toList, take, asIterable).
 */
public final class CollectionHelpers {

    private CollectionHelpers() {
    }

    /** The size of a collection, otherwise defaultSize (used as a capacity hint). */
    public static final int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static final int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static final <T> T firstOrNull(Iterable<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The elements without repeats, in order of first appearance. */
    public static final <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** Iterable.asIterable() is the iterable itself. */
    public static final <T> Iterable<T> asIterable(Iterable<T> items) {
        return items;
    }

    public static final <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static final <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }
}
