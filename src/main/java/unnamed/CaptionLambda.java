package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.badgeLabel (a small tinted label): when the composable's scope is
 * invalidated, it runs again with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class CaptionLambda implements Function2 {
    public final String text;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public CaptionLambda(String text, long color, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.badgeLabel(text, color, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
