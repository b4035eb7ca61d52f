package unnamed;

import kotlin.collections.CollectionsKt;

/** Inlined Kotlin stdlib under its short name: q0 is collectionSizeOrDefault(iterable, default) (RecurrenceRule). */
public final class td0 {
    private td0() {
    }

    public static int q0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
