package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value-change handlers of the repeat picker (RepeatPickerContent): each writes what its
 * control reports into the MutableState it was built on. Mode 12 is the title field; 7, 11 and 6
 * the expanded, show-year and show-weeks checkboxes; 8 the repeat checkbox, which is shown checked
 * while repeating is off, so it stores the opposite; 9, 10, 0 and 4 the month grids' shown month
 * and picked day; 13 the month-day picker; 16 and 5 the interval and occurrence-count pickers.
 * (The first commit's file of this name was a library copy: librarycopy/StateAction.)
 */
public final class StateAction implements Function1 {
    public final byte mode;
    public final MutableState state;

    public StateAction(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 8:
                // Checked means "do not repeat".
                this.state.setValue(!(Boolean) value);
                break;
            default:
                this.state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
