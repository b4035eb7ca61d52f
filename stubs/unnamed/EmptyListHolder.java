package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Adapter: kotlin.collections.EmptyList (through CollectionsKt.emptyList()) under the name
 * EmptyListHolder.INSTANCE that ValueSupplier2 kind 13 (MeshSender's default peers list) uses.
 */
public final class EmptyListHolder {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
