package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Confirm button of ConditionalComposable's set-PIN dialog (kind 13): hands the typed value held
 * in state to the dialog's callback.
 */
public final class StateClickHandler implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final MutableState state;

    public StateClickHandler(Function1 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        callback.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
