package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: Set.minus(elements), the
 * elements of set not in elements, in set's order.
 */
public final class SetOps {

    private SetOps() {
    }

    public static final <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }
}
