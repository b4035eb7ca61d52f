package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The click of one quick-date chip of the event editor (ReminderOptionsLambda: "Hoy, 18:00",
 * "Mañana, 09:00", next Monday 09:00): saves the entry at that date-time with the editor's other
 * fields, as the editor's save button does (AgendaScreens.buildDraft, then onSave with the title),
 * and closes the editor.
 */
@SuppressWarnings("rawtypes")
public final class ReminderDayContent implements Function0 {
    public final Function2 onSave;
    public final DateLimit dateTime;
    public final Function0 onDismiss;
    public final MutableState title;
    public final AgendaItem item;
    public final MutableState allDay;
    public final MutableState task;
    public final MutableState fixedZone;
    public final MutableState choice;
    public final MutableState frequency;
    public final MutableState interval;
    public final MutableState days;
    public final MutableState until;
    public final MutableState endType;
    public final MutableState startDate;
    public final MutableState count;
    public final MutableState reminders;
    public final MutableState color;

    public ReminderDayContent(Function2 onSave, DateLimit dateTime, Function0 onDismiss, MutableState title, AgendaItem item,
            MutableState allDay, MutableState task, MutableState fixedZone, MutableState choice, MutableState frequency,
            MutableState interval, MutableState days, MutableState until, MutableState endType, MutableState startDate,
            MutableState count, MutableState reminders, MutableState color) {
        this.onSave = onSave;
        this.dateTime = dateTime;
        this.onDismiss = onDismiss;
        this.title = title;
        this.item = item;
        this.allDay = allDay;
        this.task = task;
        this.fixedZone = fixedZone;
        this.choice = choice;
        this.frequency = frequency;
        this.interval = interval;
        this.days = days;
        this.until = until;
        this.endType = endType;
        this.startDate = startDate;
        this.count = count;
        this.reminders = reminders;
        this.color = color;
    }

    /** The same chip for a time read as TimeSpec (ReminderOptionsLambda); every TimeSpec is a DateLimit. */
    public ReminderDayContent(Function2 onSave, TimeSpec dateTime, Function0 onDismiss, MutableState title, AgendaItem item,
            MutableState allDay, MutableState task, MutableState fixedZone, MutableState choice, MutableState frequency,
            MutableState interval, MutableState days, MutableState until, MutableState endType, MutableState startDate,
            MutableState count, MutableState reminders, MutableState color) {
        this(onSave, (DateLimit) dateTime, onDismiss, title, item, allDay, task, fixedZone, choice, frequency, interval, days, until,
                endType, startDate, count, reminders, color);
    }

    @Override
    public Object invoke() {
        // A quick date always carries a time of day, so the entry is not all-day. Every agenda
        // item is built as a ContactRow (see ContactRow), so the cast holds; a new entry has none.
        EventDraft draft = AgendaScreens.buildDraft((ContactRow) item, task, fixedZone, choice, frequency, interval, days, until,
                endType, startDate, count, reminders, color, dateTime, false);
        onSave.invoke(title.getValue(), draft);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
