package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a color filter chip of AgendaScreens.agendaScreen (kind 0): selects that color index,
 * or clears the color filter (0) when the chip was already selected.
 */
public final class ColorFilterLambda implements Function0 {
    public final int colorIndex;
    public final MutableState colorFilterState;
    public final byte kind;

    public ColorFilterLambda(int colorIndex, MutableState colorFilterState, byte kind) {
        this.colorIndex = colorIndex;
        this.colorFilterState = colorFilterState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean selected = ((Number) colorFilterState.getValue()).intValue() == colorIndex;
        colorFilterState.setValue(selected ? 0 : colorIndex);
        return Unit.INSTANCE;
    }
}
