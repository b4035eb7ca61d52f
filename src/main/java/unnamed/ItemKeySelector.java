package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of one chat list item (ChatListContent, one selector per list, kinds 1 to 8): the list's
 * kind and the item's id, so the same chat in two lists keeps two distinct keys.
 */
public final class ItemKeySelector implements Function1 {
    public final byte kind;

    public ItemKeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return "k" + kind + ":" + ChatListRows.idOf(item);
    }
}
