package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.durationDialog (the transfer-time estimate dialog): when the composable's
 * scope is invalidated, it runs again with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class DurationLambda implements Function2 {
    public final String title;
    public final long size;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public DurationLambda(String title, long size, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.title = title;
        this.size = size;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.durationDialog(title, size, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
