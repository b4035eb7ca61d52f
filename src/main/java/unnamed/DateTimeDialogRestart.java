package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgendaScreens.reminderDialog: composes the date and time dialog again with the
 * same title, offset and callbacks.
 */
public final class DateTimeDialogRestart implements Function2 {
    public final String title;
    public final Double offset;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    public DateTimeDialogRestart(String title, Double offset, Function1 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.title = title;
        this.offset = offset;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AgendaScreens.reminderDialog(title, offset, onConfirm, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
