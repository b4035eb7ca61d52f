/*
 * Composable callback that renders IconSet with two fixed flags each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ThemeEffectFunction implements Function2 {
    public final boolean showTitle;
    public final boolean showSubtitle;

    public ThemeEffectFunction(int mode, boolean showTitle, boolean showSubtitle) {
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The changed mask is built from 1 rather than from the second argument, which is only
        // unboxed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        IconSet.render(showTitle, showSubtitle, composer, changed);
        return Unit.INSTANCE;
    }
}
