package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Inlined Kotlin stdlib under its short name: J0 minOrNull, P0 sorted, H0 last (RecurrenceRule). */
public final class sd0 {
    private sd0() {
    }

    public static <T extends Comparable<? super T>> T J0(Iterable<? extends T> iterable) {
        return CollectionsKt.minOrNull(iterable);
    }

    public static List P0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static Object H0(List list) {
        return CollectionsKt.last(list);
    }
}
