package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click on the group chat body's pinned-message bar (MemberStatusScreen, kind 1, its only user): the
 * list scrolls to the pinned message shown (scrollTo takes its id), and the bar moves on to the
 * previous pinned message, from the oldest back round to the newest.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListItemLambda implements Function0 {
    public final Function1 scrollTo;
    public final List messages;
    public final List pinned;
    public final MessageUi shown;
    public final MutableState index;
    public final byte kind;

    public ListItemLambda(Function1 scrollTo, List messages, List pinned, MessageUi shown, MutableState index, byte kind) {
        this.scrollTo = scrollTo;
        this.messages = messages;
        this.pinned = pinned;
        this.shown = shown;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("ListItemLambda: no body of kind " + kind);
        }
        scrollTo.invoke(shown.id);
        int size = pinned.size();
        int current = pinned.indexOf(shown);
        index.setValue(((current < 0 ? size - 1 : current) - 1 + size) % size);
        return Unit.INSTANCE;
    }
}
