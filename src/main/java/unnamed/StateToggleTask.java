package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The menu button's open action and the menu's dismiss request of ThemedContentFunction (its only
 * user): each writes the menu's visibility state. Kind 9 opens the menu (true), kind 10 closes it
 * (false), as VisibilityToggle kinds 20 and 21 do for the thread screen.
 */
public final class StateToggleTask implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggleTask(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(Boolean.TRUE);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("StateToggleTask kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
