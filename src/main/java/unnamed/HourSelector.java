package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The AM (kind 0) and PM (kind 1) chips of AgendaScreens.timePicker in 12-hour form: they move the
 * time into that half of the day by 12 hours, and leave it alone when it is there already.
 */
public final class HourSelector implements Function0 {
    public final int hour;
    public final Function1 onChange;
    public final int minutes;
    public final byte kind;

    public HourSelector(int hour, Function1 onChange, int minutes, byte kind) {
        this.hour = hour;
        this.onChange = onChange;
        this.minutes = minutes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (hour >= 12) {
                onChange.invoke(minutes - 720);
            }
        } else if (hour < 12) {
            onChange.invoke(minutes + 720);
        }
        return Unit.INSTANCE;
    }
}
