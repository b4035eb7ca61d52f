package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter: Kotlin's shared empty list (kotlin.collections.EmptyList, what emptyList() returns)
 * under the name EmptyItems that DispatchTask3 kind 8 uses for "no fallback key".
 */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
