package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A preset time chip of AgendaScreens.timePicker (kind 0): hands its time, in minutes since
 * midnight, to onChange.
 */
public final class MinuteSelectorItem implements Function0 {
    public final Function1 onChange;
    public final int preset;
    public final byte kind;

    public MinuteSelectorItem(Function1 onChange, int preset, byte kind) {
        this.onChange = onChange;
        this.preset = preset;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke(preset);
        return Unit.INSTANCE;
    }
}
