package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The save button of the event editor's form (RepeatPickerContent, built there as SaveLambda):
 * builds the EventDraft from the editor's states (AgendaScreens.buildDraft), hands it with the
 * title to onSave and closes the editor. An appointment always has its date and time; a task has
 * them unless "Sin fecha" is checked (hasTime off), and then it is saved without date, so without
 * repeat.
 */
@SuppressWarnings("rawtypes")
public final class EditorSave implements Function0 {
    public final Function2 onSave;
    public final Function0 onDismiss;
    public final MutableState hasTime;
    public final MutableState task;
    public final MutableState date;
    public final MutableState allDay;
    public final MutableState minutes;
    public final MutableState title;
    public final AgendaItem item;
    public final MutableState fixedZone;
    public final MutableState choice;
    public final MutableState frequency;
    public final MutableState interval;
    public final MutableState days;
    public final MutableState until;
    public final MutableState endType;
    public final MutableState count;
    public final MutableState reminders;
    public final MutableState color;

    public EditorSave(Function2 onSave, Function0 onDismiss, MutableState hasTime, MutableState task, MutableState date,
            MutableState allDay, MutableState minutes, MutableState title, AgendaItem item, MutableState fixedZone,
            MutableState choice, MutableState frequency, MutableState interval, MutableState days, MutableState until,
            MutableState endType, MutableState count, MutableState reminders, MutableState color) {
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.hasTime = hasTime;
        this.task = task;
        this.date = date;
        this.allDay = allDay;
        this.minutes = minutes;
        this.title = title;
        this.item = item;
        this.fixedZone = fixedZone;
        this.choice = choice;
        this.frequency = frequency;
        this.interval = interval;
        this.days = days;
        this.until = until;
        this.endType = endType;
        this.count = count;
        this.reminders = reminders;
        this.color = color;
    }

    @Override
    public Object invoke() {
        boolean dated = (Boolean) hasTime.getValue() || !AgendaScreens.isTask(task);
        DateLimit dateTime = dated ? new DateLimit((CalendarDate) date.getValue(), ((Number) minutes.getValue()).intValue()) : null;
        boolean wholeDay = dated && (Boolean) allDay.getValue();
        // Every agenda item is built as a ContactRow (see ReminderDayContent); a new entry has none.
        EventDraft draft = AgendaScreens.buildDraft((ContactRow) item, task, fixedZone, choice, frequency, interval, days, until,
                endType, date, count, reminders, color, dateTime, wholeDay);
        onSave.invoke(title.getValue(), draft);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
