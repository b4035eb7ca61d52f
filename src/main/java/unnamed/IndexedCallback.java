package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that hands a list position to a one-argument handler: ListItemRenderer2
 * remembers one per row (kind 3) so the row's leading action calls the handler with its index.
 */
public final class IndexedCallback implements Function0 {
    public final Function1 handler;
    public final int index;
    public final byte kind;

    public IndexedCallback(Function1 handler, int index, byte kind) {
        this.handler = handler;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }
}
