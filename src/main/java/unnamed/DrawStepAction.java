/*
 * A composable callback holding a double. When invoked with a Composer, it renders either a date
 * separator (kind 0) or a relative date (any other kind) for that value. The second invoke
 * argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DrawStepAction implements Function2 {

    public final byte kind;

    public final double size;

    public DrawStepAction(double size, int stepIndex, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        double size = this.size;
        Composer composer = (Composer) obj;

        // Only kind 0 is singled out; every other value, including negative bytes, takes the
        // relative-date branch.
        switch (kind) {
            case 0: {
                ChatComposablesKt.DateSeparator(size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                ChatComponents.showRelativeDate(size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
