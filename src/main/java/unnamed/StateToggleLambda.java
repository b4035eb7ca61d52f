package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions that flip one Boolean state, chosen by kind. Kind 24 is the rename button of the contact
 * profile (ComposeScreenLambda kind 1): it shows the rename dialog that AppUtilsKt.DismissibleSnackbar
 * keeps in dialogState (hidden while the button can be pressed).
 */
public final class StateToggleLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
