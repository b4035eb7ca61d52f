package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes one dialog of the group chat screen (ChatComponents.showGroupChat): kinds 0 to 5 clear
 * the Boolean flag of the member picker, settings, timer, leave, delete-group and clear-chat
 * dialogs; kind 6 clears the message whose delete-for-me confirmation is shown.
 */
@SuppressWarnings("rawtypes")
public final class CloseLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public CloseLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            state.setValue(null);
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
