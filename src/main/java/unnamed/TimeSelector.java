package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The hour field of AgendaScreens.timePicker: a new hour from the number picker goes to onChange
 * as minutes since midnight, keeping the minute. In 12-hour form the picked 1..12 keeps the
 * current half of the day (12 stands for hour 0 in the morning and 12 in the afternoon).
 */
public final class TimeSelector implements Function1 {
    public final int hour;
    public final int minute;
    public final Function1 onChange;
    public final boolean is24Hour;

    public TimeSelector(int hour, int minute, Function1 onChange, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
        this.onChange = onChange;
        this.is24Hour = is24Hour;
    }

    @Override
    public Object invoke(Object value) {
        int picked = ((Number) value).intValue();
        int newHour = is24Hour ? picked : picked % 12 + (hour >= 12 ? 12 : 0);
        onChange.invoke(newHour * 60 + minute);
        return Unit.INSTANCE;
    }
}
