package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** LazyListScope.items' content type over one of ChatListContent's lists: index -> the class of that item. */
public final class ItemContentTypes implements Function1 {
    public final List items;
    public final byte kind;

    public ItemContentTypes(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = items.get((Integer) index);
        return item == null ? null : item.getClass().getName();
    }
}
