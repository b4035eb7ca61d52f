package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Inlined Kotlin stdlib under its short name: T is listOf(element), i0 throwCountOverflow (RecurrenceRule). */
public final class ua2 {
    private ua2() {
    }

    public static List T(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void i0() {
        CollectionsKt.throwCountOverflow();
    }
}
