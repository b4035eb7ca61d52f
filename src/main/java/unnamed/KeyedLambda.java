package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands one key to a select handler. Kind 2: ChatListScreen's built-in filter chips
 * (the chip's filter key).
 */
public final class KeyedLambda implements Function0 {
    public final Function1 onSelect;
    public final String key;
    public final byte kind;

    public KeyedLambda(Function1 onSelect, String key, byte kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(key);
    }
}
