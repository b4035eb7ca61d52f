package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.checkboxDialog: when the composable's scope is invalidated, it runs again
 * with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class CheckboxLambda implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 toggleAction;
    public final Function0 onDismiss;
    public final int changed;

    public CheckboxLambda(String title, boolean checked, Function0 primaryAction, Function0 secondaryAction, Function0 toggleAction, Function0 onDismiss, int changed) {
        this.title = title;
        this.checked = checked;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.toggleAction = toggleAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.checkboxDialog(title, checked, primaryAction, secondaryAction, toggleAction, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
