package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of a group chat message row (StoryItemContent, its only user) that put the
 * value the row reports (the message, or what the row passes) into one of the screen's states, which
 * opens the dialog, sheet or bar that reads it. Kinds 12 to 19 are the row's separate callbacks; each
 * does the same: state.value = argument.
 */
public final class ToggleAction implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction kind " + this.kind);
        }
    }
}
