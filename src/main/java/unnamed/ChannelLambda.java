package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The send button of the group chat body (MemberStatusScreen, its only user). With a message being
 * edited, the trimmed draft goes to onSendEdited(group, edited message, text) and the edit ends;
 * otherwise it goes to onSend(group, text, message replied to or null) and the reply preview closes.
 * The draft is then cleared (the field follows the draft state). A blank draft sends nothing.
 * label is the screen string the body hands over with the callbacks; sending does not read it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelLambda implements Function0 {
    public final GroupUi group;
    public final String label;
    public final Function3 onSend;
    public final Function3 onSendEdited;
    public final MutableState textState;
    public final MutableState editingState;
    public final MutableState replyState;

    public ChannelLambda(GroupUi group, String label, Function3 onSend, Function3 onSendEdited, MutableState textState, MutableState editingState, MutableState replyState) {
        this.group = group;
        this.label = label;
        this.onSend = onSend;
        this.onSendEdited = onSendEdited;
        this.textState = textState;
        this.editingState = editingState;
        this.replyState = replyState;
    }

    @Override
    public Object invoke() {
        String text = StringsKt.trim((CharSequence) textState.getValue()).toString();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        MessageUi editing = (MessageUi) editingState.getValue();
        if (editing != null) {
            onSendEdited.invoke(group, editing, text);
            editingState.setValue(null);
        } else {
            onSend.invoke(group, text, (MessageUi) replyState.getValue());
            replyState.setValue(null);
        }
        textState.setValue("");
        return Unit.INSTANCE;
    }
}
