package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Dismiss button of ListSectionContent's message-selection dialog (kind 22): clears the state that
 * keeps the dialog shown. A Boolean flag goes back to FALSE; any other value (the item whose dialog
 * is open) is cleared to null, as ActionLambda does for its close actions.
 */
public final class StateUpdateAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateUpdateAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (state.getValue() instanceof Boolean) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
