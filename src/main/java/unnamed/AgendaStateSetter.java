package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value callback that writes the value into a state: the month and day choices and the time of
 * the agenda's date-time dialog (ReminderDialogContent) and the month and day of the calendar
 * list (CalendarListContent).
 */
public final class AgendaStateSetter implements Function1 {
    public final MutableState state;

    public AgendaStateSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
