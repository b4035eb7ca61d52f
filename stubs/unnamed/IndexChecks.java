package unnamed;

import kotlin.collections.CollectionsKt;

/** Inlined Kotlin stdlib under the name MeshSender uses: overflow is CollectionsKt.throwIndexOverflow (forEachIndexed past Int.MAX_VALUE). */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void overflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
