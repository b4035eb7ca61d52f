package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * Item content of ChatListContent for the subscribed channels (kind 0) and, while selecting, the second selection list (kind 1): the item at the index as a chat row
 * (ChatListRows.Items), opened with onOpen(id, name) and its options asked with onOptions(id, name).
 * The chat states (extras) mark the rows; the other handlers and states that ChatListContent hands over are not read.
 */
public final class ChannelRowContent extends ChatListRows.Items {
    public ChannelRowContent(final java.util.List items, final Function2 headerState, final Function2 onOpen, final Function2 onOptions, final Function2 onAction, final Map extras, final MutableState contactState, final MutableState selectionState, final byte kind) {
        super(items, onOpen, onOptions, extras);
    }
}
