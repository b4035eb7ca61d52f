package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The add button of AgendaScreens.agendaScreen (kind 0): opens the new-event editor by setting its
 * date, the selected day in calendar mode and today in list mode.
 */
public final class AddEventLambda implements Function0 {
    public final MutableState calendarMode;
    public final MutableState selectedDay;
    public final MutableState newEventDate;
    public final byte kind;

    public AddEventLambda(MutableState calendarMode, MutableState selectedDay, MutableState newEventDate, byte kind) {
        this.calendarMode = calendarMode;
        this.selectedDay = selectedDay;
        this.newEventDate = newEventDate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CalendarDate date = (Boolean) calendarMode.getValue()
                ? (CalendarDate) selectedDay.getValue()
                : MathUtils.fromEpochSeconds(System.currentTimeMillis() / 1000L).date;
        newEventDate.setValue(date);
        return Unit.INSTANCE;
    }
}
