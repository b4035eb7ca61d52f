package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter: Kotlin's empty list (kotlin.collections.EmptyList, what emptyList() returns) under the
 * name EmptyValues.INSTANCE that RetryAction kind 22 passes as the mention list.
 */
public final class EmptyValues {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
