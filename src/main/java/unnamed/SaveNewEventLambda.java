package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The save of the new-event editor (AgendaScreens.agendaScreen, kind 2): creates the event from
 * the title and EventDraft through ActionSet.create. In calendar mode the list shows the day the
 * event was added on; that day is selected in the calendar by the add button already.
 */
public final class SaveNewEventLambda implements ValueCallback {
    public final ActionSet actions;
    public final CalendarDate date;
    public final MutableState calendarMode;
    public final byte kind;

    public SaveNewEventLambda(ActionSet actions, CalendarDate date, MutableState calendarMode, byte kind) {
        this.actions = actions;
        this.date = date;
        this.calendarMode = calendarMode;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title, Object draft) {
        actions.create.invoke(title, draft);
        return Unit.INSTANCE;
    }
}
