package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter: kotlin.collections.listOf(element) under the short name sa2.e0 that ActionJob (kinds 12
 * and 13) uses to put a one-route list into a screen's state.
 */
public final class sa2 {
    private sa2() {
    }

    /** listOf(element): an immutable list holding element alone. */
    public static List e0(Object element) {
        return CollectionsKt.listOf(element);
    }
}
