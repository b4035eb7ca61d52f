package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The minute field of AgendaScreens.timePicker (kind 0): a new minute from the number picker goes
 * to onChange as minutes since midnight, keeping the hour.
 */
public final class MinuteSelector implements Function1 {
    public final Function1 onChange;
    public final int hour;
    public final byte kind;

    public MinuteSelector(Function1 onChange, int hour, byte kind) {
        this.onChange = onChange;
        this.hour = hour;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onChange.invoke(hour * 60 + ((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
