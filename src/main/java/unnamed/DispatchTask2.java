/*
 * Adapts a Compose render call to a two-argument function. invoke takes the Composer and an
 * Integer, then renders SectionHeader when mode is 0 and TagRows.render for any other mode. Each
 * call passes packageName, the stored ComposableLambda and flags from
 * RecomposeScopeImplKt.updateChangedFlags(49). The constructor's int argument is not stored, and
 * the Integer's value is not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchTask2 implements Function2 {
    public final byte mode;
    public final String packageName;
    public final ComposableLambda action;

    public DispatchTask2(String packageName, ComposableLambda action, int i, byte mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda action = this.action;
        String packageName = this.packageName;
        int n = 49;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(n);
                ComposeHelpers.SectionHeader(packageName, action, composer, i);
                return unit;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(n);
                TagRows.render(packageName, action, composer, i2);
                return unit;
        }
    }
}
