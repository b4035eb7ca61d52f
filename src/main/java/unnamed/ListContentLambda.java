package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The list content of TabbedListContent's file page (kind 10): one full-width row per shared file
 * message (MediaCells.cell), keyed by message id; a click hands the message to onAction.
 * TabbedListContent is its only user.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListContentLambda implements Function1 {
    public final List items;
    public final Function1 onAction;
    public final byte kind;

    public ListContentLambda(List items, Function1 onAction, byte kind) {
        this.items = items;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        Function1 key = index -> MediaCells.key(items.get((Integer) index));
        Function4 row = (itemScope, index, c, changed) -> {
            MediaCells.cell(items.get((Integer) index), 0.0F, onAction, null, (androidx.compose.runtime.Composer) c);
            return Unit.INSTANCE;
        };
        list.items(items.size(), key, index -> null, unnamed.ComposableLambdaKt.composableLambdaInstance(-1369612721, true, row));
        return Unit.INSTANCE;
    }
}
