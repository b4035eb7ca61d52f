package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of RatchetUtils.FlagOptionsDialog: recomposes it with the same arguments. */
public final class OptionsDialogRestart implements Function2 {
    public final int selected;
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public OptionsDialogRestart(int selected, Function1 onConfirm, Function0 onDismiss, int changed) {
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        RatchetUtils.FlagOptionsDialog(this.selected, this.onConfirm, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
