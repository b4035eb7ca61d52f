package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of AgendaScreens.monthGrid, by kind: 0 the previous month, 1 the title (back to today's
 * month), 2 the next month (each hands day 1 of that month to onMonthChange), 3 a day cell (hands
 * that day to onDaySelected).
 */
public final class DayCallback implements Function0 {
    public final Function1 target;
    public final CalendarDate date;
    public final byte kind;

    public DayCallback(Function1 target, CalendarDate date, byte kind) {
        this.target = target;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                target.invoke(date.plusMonths(1, -1L));
                break;
            case 1:
                target.invoke(new CalendarDate(date.year, date.month, 1));
                break;
            case 2:
                target.invoke(date.plusMonths(1, 1L));
                break;
            default:
                target.invoke(date);
                break;
        }
        return Unit.INSTANCE;
    }
}
