package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of one chip or menu row of the event editor's form (RepeatPickerContent): with a
 * limit of 0 it stores value in state (frequency, end type, repeat choice; closeState, when given,
 * is the open flag of the menu the row sits in and is cleared); otherwise state holds a Set and
 * value is added to or removed from it, adding only while the set has fewer than limit elements
 * (weekdays, reminder offsets).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EditorChoiceClick implements Function0 {
    public final MutableState state;
    public final Object value;
    public final int limit;
    public final MutableState closeState;

    public EditorChoiceClick(MutableState state, Object value, int limit, MutableState closeState) {
        this.state = state;
        this.value = value;
        this.limit = limit;
        this.closeState = closeState;
    }

    @Override
    public Object invoke() {
        if (limit == 0) {
            state.setValue(value);
        } else {
            Set current = (Set) state.getValue();
            Set next = new LinkedHashSet(current);
            if (!next.remove(value) && next.size() < limit) {
                next.add(value);
            }
            state.setValue(next);
        }
        if (closeState != null) {
            closeState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
