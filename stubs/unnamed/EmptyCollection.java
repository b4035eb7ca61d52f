package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter: Kotlin's shared empty list (kotlin.collections.EmptyList, what emptyList() returns)
 * under the name EmptyCollection that ListDispatchTask uses to clear a selection.
 */
public final class EmptyCollection {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyCollection() {
    }
}
