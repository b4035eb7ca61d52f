package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgendaScreens.monthGrid: composes the month grid again with the same month,
 * selection, day colors, limits and masks.
 */
public final class MonthGridUpdate implements Function2 {
    public final CalendarDate month;
    public final Function1 onMonthChange;
    public final CalendarDate selectedDay;
    public final Function1 onDaySelected;
    public final Map dayColors;
    public final CalendarDate minDate;
    public final CalendarDate maxDate;
    public final int changed;
    public final int defaults;

    public MonthGridUpdate(CalendarDate month, Function1 onMonthChange, CalendarDate selectedDay, Function1 onDaySelected, Map dayColors,
            CalendarDate minDate, CalendarDate maxDate, int changed, int defaults) {
        this.month = month;
        this.onMonthChange = onMonthChange;
        this.selectedDay = selectedDay;
        this.onDaySelected = onDaySelected;
        this.dayColors = dayColors;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AgendaScreens.monthGrid(month, onMonthChange, selectedDay, onDaySelected, dayColors, minDate, maxDate, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
