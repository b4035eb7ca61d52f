package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the contact chat page's highlighted-message bar (PageContent, kind 0, its only user), as
 * the group chat's pinned bar does it (ListItemLambda kind 1): scrolls the list to the message shown
 * (scrollTo with its id), then moves the shown index to the previous highlighted message, wrapping
 * round from the first to the last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction3 implements Function0 {
    public final Function1 scrollTo;
    public final List messages;
    public final List highlighted;
    public final MessageUi shown;
    public final MutableState index;
    public final byte kind;

    public ChatRefreshAction3(Function1 scrollTo, List messages, List highlighted, MessageUi shown, MutableState index, byte kind) {
        this.scrollTo = scrollTo;
        this.messages = messages;
        this.highlighted = highlighted;
        this.shown = shown;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scrollTo.invoke(shown.id);
        int size = highlighted.size();
        int current = highlighted.indexOf(shown);
        index.setValue(((current < 0 ? size - 1 : current) - 1 + size) % size);
        return Unit.INSTANCE;
    }
}
