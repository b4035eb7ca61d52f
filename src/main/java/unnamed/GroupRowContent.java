package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content of ChatListContent for the groups (kind 0) and, while selecting, the first selection list (kind 1): the item at the index as a chat row
 * (ChatListRows.row), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The states and the other handlers are kept as ChatListContent hands them over.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GroupRowContent implements Function4 {
    public final java.util.List items;
    public final Function1 rowBuilder;
    public final Function2 onOpen;
    public final Function2 onOptions;
    public final Function2 onAction;
    public final MutableState queryState;
    public final MutableState lastAction;
    public final MutableState pinnedAction;
    public final MutableState flowState;
    public final MutableState mutedAction;
    public final MutableState archivedAction;
    public final MutableState selectionState;
    public final Map extras;
    public final byte kind;

    public GroupRowContent(final java.util.List items, final Function1 rowBuilder, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final MutableState queryState, final MutableState lastAction, final MutableState pinnedAction, final MutableState flowState, final MutableState mutedAction, final MutableState archivedAction, final MutableState selectionState, final Map extras, final byte kind) {
        this.items = items;
        this.rowBuilder = rowBuilder;
        this.onOpen = onOpen;
        this.onOptions = onOptions;
        this.onAction = onAction;
        this.queryState = queryState;
        this.lastAction = lastAction;
        this.pinnedAction = pinnedAction;
        this.flowState = flowState;
        this.mutedAction = mutedAction;
        this.archivedAction = archivedAction;
        this.selectionState = selectionState;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        Composer composer = (Composer) c;
        ChatListRows.row(items.get((Integer) index), onOpen, onOptions, composer);
        return Unit.INSTANCE;
    }
}
