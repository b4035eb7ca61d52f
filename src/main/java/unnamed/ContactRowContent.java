package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * Item content of ChatListContent for the contacts (kind 1) and, while selecting, the fourth selection list (kind 0): the item at the index as a chat row
 * (ChatListRows.Items), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The chat states (extras) mark the rows; the other handlers and states that ChatListContent hands over are not read.
 */
public final class ContactRowContent extends ChatListRows.Items {
    public ContactRowContent(final java.util.List items, final Function1 trailingIcon, final Function1 composeHook, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final MutableState queryState, final MutableState toolbarState, final MutableState footerState, final MutableState flowState, final MutableState footerAction, final MutableState selectionState, final Map extras, final byte kind) {
        super(items, onOpen, onOptions, extras);
    }
}
