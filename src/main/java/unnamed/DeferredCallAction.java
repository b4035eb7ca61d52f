/*
 * Two-argument function that calls AgendaScreens.numberPicker again with its captured value,
 * range, label, enabled flag, callback and defaults, using the Composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredCallAction implements Function2 {
    public final int value;
    public final IntRange range;
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;
    /**
     * The constructor narrows both ints, so defaults keeps its low 8 bits and changed its low 16
     * bits.
     */
    public final byte defaults;
    public final short changed;

    // Constructor
    public DeferredCallAction(int value,IntRange range,String label,boolean enabled,Function1 onValueChange,int changed,int defaults) {
        this.value = value ;
        this.range = range;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.defaults = (byte) defaults ;
        this.changed = (short) changed;
    }

    /**
     * The second argument is unboxed and ignored; only the Composer is used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int value = this.value;
        IntRange range = this.range;
        String label = this.label;
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;

        // Bit 0 is forced on in the stored changed flags before updateChangedFlags adjusts them.
        // Example: a stored value of 6 becomes 7 before the adjustment.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        AgendaScreens.numberPicker(value, range, label, enabled, onValueChange, composer, updatedFlags, defaults );

        return Unit.INSTANCE;
    }
}
