package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clicks of the event editor's form (RepeatPickerContent) that act on one Boolean state: the
 * labels beside its checkboxes flip the checkbox's state (kind 8 "is a task", 9 "no date", 10
 * "all day", 7 "keep the time zone"), the repeat button opens the repeat menu (13) and the menu's
 * dismiss closes it (20).
 */
@SuppressWarnings("rawtypes")
public final class StateSetter implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7: case 8: case 9: case 10:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
