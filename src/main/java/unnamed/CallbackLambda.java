package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that only write one remembered Boolean state, chosen by kind. Kinds 9 and 10 are
 * ComposableLambda kind 4's menu button: 9 opens the menu (the button's click), 10 closes it (the
 * menu's dismiss request). Other kinds built elsewhere are not in the recovered tree.
 */
public final class CallbackLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public CallbackLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // ChatListScreen: 16 is the "+" chip, 14, 15 and 17 the empty list's own actions; each
            // shows the dialog its Boolean state stands for.
            case 14:
            case 15:
            case 16:
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackLambda: no body of kind " + this.kind + " in the recovered tree");
        }
    }
}
