package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of RatchetUtils.FlagOptionsDialog: hands the selected flags to onConfirm, then
 * closes the dialog.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the dialog's confirmButton slot is a Function2.
public final class DialogConfirmLambda extends kotlin.jvm.internal.Lambda implements Function2, Function0 {
    public final Function1 onConfirm;
    public final MutableIntState selection;
    public final Function0 onDismiss;
    public final byte kind;

    public DialogConfirmLambda(Function1 onConfirm, MutableIntState selection, Function0 onDismiss, byte kind) {
        super(2);
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onConfirm.invoke(this.selection.getIntValue());
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ButtonKt.TextButton(this, null, false, null, null, null, null, null, null, (Function3) new DialogButtonLabel("Aceptar"), c, 805306368, 510);
        return Unit.INSTANCE;
    }
}
