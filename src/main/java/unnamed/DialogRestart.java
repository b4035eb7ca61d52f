package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.ConfirmDialog (kind 1, the only kind built). */
public final class DialogRestart implements Function2 {
    public final String message;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int changed;
    public final byte kind;
    public DialogRestart(String message, Function0 onDismiss, Function1 onConfirm, int changed, byte kind) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.ConfirmDialog(flags, (Composer) composer, onDismiss, onConfirm, message);
        return Unit.INSTANCE;
    }
}
