package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * Item content of ChatListContent for the groups (kind 0) and, while selecting, the first selection list (kind 1): the item at the index as a chat row
 * (ChatListRows.Items), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The chat states (extras) mark the rows; the other handlers and states that ChatListContent hands over are not read.
 */
public final class GroupRowContent extends ChatListRows.Items {
    public GroupRowContent(final java.util.List items, final Function1 rowBuilder, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final MutableState queryState, final MutableState lastAction, final MutableState pinnedAction, final MutableState flowState, final MutableState mutedAction, final MutableState archivedAction, final MutableState selectionState, final Map extras, final byte kind) {
        super(items, onOpen, onOptions, extras);
    }
}
