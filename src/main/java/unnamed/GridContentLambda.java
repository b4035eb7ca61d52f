package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The grid content of TabbedListContent's photo (kind 0) and video (kind 1) pages: one 110 dp cell
 * per media message (MediaCells.cell), keyed by message id; a click hands the message to onOpen, a
 * long press to onAction. host and layout are kept as the page hands them over. TabbedListContent is
 * its only user.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GridContentLambda implements Function1 {
    public final List items;
    public final HostScope host;
    public final Function2 layout;
    public final Function1 onOpen;
    public final Function1 onAction;
    public final byte kind;

    public GridContentLambda(List items, HostScope host, Function2 layout, Function1 onOpen, Function1 onAction, byte kind) {
        this.items = items;
        this.host = host;
        this.layout = layout;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGridScope grid = (LazyGridScope) scope;
        Function1 key = index -> MediaCells.key(items.get((Integer) index));
        Function4 cell = (itemScope, index, c, changed) -> {
            MediaCells.cell(items.get((Integer) index), 110.0F, onOpen, onAction, (androidx.compose.runtime.Composer) c);
            return Unit.INSTANCE;
        };
        grid.items(items.size(), key, null, index -> null, unnamed.ComposableLambdaKt.composableLambdaInstance(-1369812512, true, cell));
        return Unit.INSTANCE;
    }
}
