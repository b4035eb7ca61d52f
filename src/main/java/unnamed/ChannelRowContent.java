package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content of ChatListContent for the subscribed channels (kind 0) and, while selecting, the second selection list (kind 1): the item at the index as a chat row
 * (ChatListRows.row), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The states and the other handlers are kept as ChatListContent hands them over.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelRowContent implements Function4 {
    public final java.util.List items;
    public final Function2 headerState;
    public final Function2 onOpen;
    public final Function2 onOptions;
    public final Function2 onAction;
    public final Map extras;
    public final MutableState contactState;
    public final MutableState selectionState;
    public final byte kind;

    public ChannelRowContent(final java.util.List items, final Function2 headerState, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final Map extras, final MutableState contactState, final MutableState selectionState, final byte kind) {
        this.items = items;
        this.headerState = headerState;
        this.onOpen = onOpen;
        this.onOptions = onOptions;
        this.onAction = onAction;
        this.extras = extras;
        this.contactState = contactState;
        this.selectionState = selectionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        Composer composer = (Composer) c;
        ChatListRows.row(items.get((Integer) index), onOpen, onOptions, composer);
        return Unit.INSTANCE;
    }
}
