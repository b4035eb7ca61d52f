package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key of a story row of ActionDispatcher kind 3 (its only user; nothing in the tree builds that
 * kind): the story's text with its index, so two equal entries never share a key.
 */
public final class HistoryItemKey implements Function1 {
    public final List items;
    public final byte kind;

    public HistoryItemKey(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return i + ":" + items.get(i);
    }
}
