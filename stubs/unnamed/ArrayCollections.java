package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Adapter: Kotlin's {@code Array.toSet()} (kotlin.collections.ArraysKt.toSet) under the name
 * ArrayCollections that MediaExtensions uses to build its file-extension sets.
 */
public final class ArrayCollections {

    private ArrayCollections() {
    }

    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
