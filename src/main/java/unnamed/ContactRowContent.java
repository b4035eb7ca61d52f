package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Item content of ChatListContent for the contacts (kind 1) and, while selecting, the fourth selection list (kind 0): the item at the index as a chat row
 * (ChatListRows.row), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The states and the other handlers are kept as ChatListContent hands them over.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContactRowContent implements Function4 {
    public final java.util.List items;
    public final Function1 trailingIcon;
    public final Function1 composeHook;
    public final Function2 onOpen;
    public final Function2 onOptions;
    public final Function2 onAction;
    public final MutableState queryState;
    public final MutableState toolbarState;
    public final MutableState footerState;
    public final MutableState flowState;
    public final MutableState footerAction;
    public final MutableState selectionState;
    public final Map extras;
    public final byte kind;

    public ContactRowContent(final java.util.List items, final Function1 trailingIcon, final Function1 composeHook, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final MutableState queryState, final MutableState toolbarState, final MutableState footerState, final MutableState flowState, final MutableState footerAction, final MutableState selectionState, final Map extras, final byte kind) {
        this.items = items;
        this.trailingIcon = trailingIcon;
        this.composeHook = composeHook;
        this.onOpen = onOpen;
        this.onOptions = onOptions;
        this.onAction = onAction;
        this.queryState = queryState;
        this.toolbarState = toolbarState;
        this.footerState = footerState;
        this.flowState = flowState;
        this.footerAction = footerAction;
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
