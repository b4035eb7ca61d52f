package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The contentType function of a lazy list's items(list) call, as Compose inlines it with the
 * default contentType: the item at the index is read and null is returned (SwitchLambda tags 0
 * and 3; every kind behaves the same, like ListElementAccessor).
 */
public final class ItemKeyFunction implements Function1 {
    public final List items;
    public final byte kind;

    public ItemKeyFunction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
