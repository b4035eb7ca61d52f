package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the group chat screen (ChatComponents.showGroupChat, kind 5), run when the draft
 * changes: when the draft was set from outside the text field (sent, restored, cleared), the
 * field takes the draft's text with the cursor at its end. It never suspends.
 */
@SuppressWarnings("rawtypes")
public final class TaskLambda implements Function2 {
    public final MutableState textFieldState;
    public final MutableState draftState;
    public final byte kind;

    public TaskLambda(MutableState textFieldState, MutableState draftState, Continuation completion, byte kind) {
        this.textFieldState = textFieldState;
        this.draftState = draftState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String draft = (String) draftState.getValue();
        TextFieldValue field = (TextFieldValue) textFieldState.getValue();
        if (draft != null && !draft.equals(field.getText())) {
            textFieldState.setValue(TextFieldValues.of(draft, draft.length(), draft.length()));
        }
        return Unit.INSTANCE;
    }
}
