package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that hands one list entry to a one-argument handler: ListItemRenderer2
 * remembers one per row (kind 0) so the row's trailing action calls the handler with its entry.
 */
public final class EntryCallback implements Function0 {
    public final Function1 handler;
    public final Object entry;
    public final byte kind;

    public EntryCallback(Function1 handler, Object entry, byte kind) {
        this.handler = handler;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.entry);
        return kotlin.Unit.INSTANCE;
    }
}
