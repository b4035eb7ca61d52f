package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Inlined Kotlin stdlib under its short name: t0 is CollectionsKt.removeAll(list, predicate). */
public final class xd0 {
    private xd0() {
    }

    public static boolean t0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
