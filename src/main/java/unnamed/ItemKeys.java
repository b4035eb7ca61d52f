package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** LazyListScope.items' key function over one of ChatListContent's lists: index -> the selector's key of that item. */
public final class ItemKeys implements Function1 {
    public final Function1 selector;
    public final List items;
    public final byte kind;

    public ItemKeys(Function1 selector, List items, byte kind) {
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get((Integer) index));
    }
}
