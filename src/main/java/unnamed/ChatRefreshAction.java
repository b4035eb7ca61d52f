package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Value-change handlers of the contact chat page (PageContent, its only user): each writes what its
 * control reports into the MutableState it was built on. Kinds 1 and 3 are the agenda/messages mode
 * switch (the page's mode state), kind 2 the input field (the draft text).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ChatRefreshAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
