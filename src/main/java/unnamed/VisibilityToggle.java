package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel screen's menu button and the menu's dismiss request (ThreadBodyLambda, second
 * constructor): each writes the menu's visibility state. Kind 20 opens the menu, kind 21 closes it.
 */
public final class VisibilityToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public VisibilityToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 20:
                this.state.setValue(Boolean.TRUE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("VisibilityToggle kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
