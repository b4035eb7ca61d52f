package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.sectionHeader: when the composable's scope is invalidated, it runs again
 * with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class HeaderLambda implements Function2 {
    public final String title;
    public final Integer iconRes;
    public final int changed;
    public final int defaults;

    public HeaderLambda(String title, Integer iconRes, int changed, int defaults) {
        this.title = title;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.sectionHeader(title, iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
