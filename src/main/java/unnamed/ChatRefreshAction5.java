package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Send button of the contact chat page's input row (PageContent, kind 1, its only user), as the group
 * chat's ChannelLambda does it: nothing for blank text; while a message is being edited
 * (editingState) the edit goes to onSendEdited(message, text) and editing ends; otherwise the text
 * goes to onSend(text, reply target) and the reply ends. The draft is cleared after either.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction5 implements Function0 {
    public final Function2 onSend;
    public final Function2 onSendEdited;
    public final MutableState replyState;
    public final MutableState textState;
    public final MutableState editingState;
    public final byte kind;

    public ChatRefreshAction5(Function2 onSend, Function2 onSendEdited, MutableState replyState, MutableState textState,
            MutableState editingState, byte kind) {
        this.onSend = onSend;
        this.onSendEdited = onSendEdited;
        this.replyState = replyState;
        this.textState = textState;
        this.editingState = editingState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = textState.getValue();
        String text = value == null ? "" : StringsKt.trim((CharSequence) value).toString();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        MessageUi editing = (MessageUi) editingState.getValue();
        if (editing != null) {
            onSendEdited.invoke(editing, text);
            editingState.setValue(null);
        } else {
            onSend.invoke(text, (MessageUi) replyState.getValue());
            replyState.setValue(null);
        }
        textState.setValue("");
        return Unit.INSTANCE;
    }
}
