package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The value-change handlers of the repeat picker (RepeatPickerContent): each writes what its
 * control reports into the MutableState it was built on. Mode 12 is the title field; 7, 11 and 6
 * the expanded, show-year and show-weeks checkboxes; 8 the repeat checkbox, which is shown checked
 * while repeating is off, so it stores the opposite; 9, 10, 0 and 4 the month grids' shown month
 * and picked day; 13 the month-day picker; 16 and 5 the interval and occurrence-count pickers.
 * (The first commit's file of this name was a library copy: librarycopy/StateAction.)
 *
 * As a Function0 (invoke()), the buttons of the contact chat page (PageContent), each on its own
 * state: mode 0 ends editing (the edited message becomes null); 1 and 2 open the attachment sheet
 * (warning) or its "not allowed" notice (notice); 3 clears the draft; 4 and 6 open the
 * notifications-enable and continue (verification) flows; 5 hides the notifications panel for this
 * chat; 7 opens the pinned title's view. "Open" sets the state to true.
 */
public final class StateAction implements Function1, Function0 {
    public final byte mode;
    public final MutableState state;

    public StateAction(MutableState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    /** The page button of this mode (see the class comment). */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue("");
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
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
