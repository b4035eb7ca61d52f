package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * Item content of ChatListContent for the own channels (kind 1) and, while selecting, the third selection list (kind 0): the item at the index as a chat row
 * (ChatListRows.Items), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The chat states (extras) mark the rows; the other handlers and states that ChatListContent hands over are not read.
 */
public final class ChannelFooterContent extends ChatListRows.Items {
    public ChannelFooterContent(final java.util.List items, final Function2 headerState, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final Map extras, final MutableState contactAction, final MutableState contactBadge, final MutableState contactFlag, final MutableState contactState, final MutableState selectionState, final byte kind) {
        super(items, onOpen, onOptions, extras);
    }
}
