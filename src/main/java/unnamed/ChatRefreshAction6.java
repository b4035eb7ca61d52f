package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close button of the reply preview in the contact chat page's input row (PageContent, kind 21, its
 * only user): ends the reply (the reply target becomes null). The draft text (textState) is kept.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction6 implements Function0 {
    public final MutableState replyState;
    public final MutableState textState;
    public final byte kind;

    public ChatRefreshAction6(MutableState replyState, MutableState textState, byte kind) {
        this.replyState = replyState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        replyState.setValue(null);
        return Unit.INSTANCE;
    }
}
