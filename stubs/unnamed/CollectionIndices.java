// Adapter: kotlin.collections.CollectionsKt.throwIndexOverflow under the name CollectionIndices that
// ErasureBlockAssembler uses (the forEachIndexed overflow check).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionIndices {
    private CollectionIndices() {
    }

    /** Throws ArithmeticException("Index overflow has happened."). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
