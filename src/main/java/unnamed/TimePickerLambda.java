package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.renderTimePicker (the reminder time presets dialog): when the composable's
 * scope is invalidated, it runs again with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class TimePickerLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function1 onPick;
    public final Function0 onCustom;
    public final Function0 onClear;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public TimePickerLambda(String title, boolean enabled, Function1 onPick, Function0 onCustom, Function0 onClear, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.onPick = onPick;
        this.onCustom = onCustom;
        this.onClear = onClear;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiUtils.renderTimePicker(title, enabled, onPick, onCustom, onClear, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
