package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The confirm button of AgendaScreens.reminderDialog: "Aceptar", enabled only when the chosen
 * date-time lies in the future; it hands the chosen time (epoch seconds, as a Double) to onConfirm
 * and closes the dialog.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the dialog's confirmButton slot is a Function2.
public final class ReminderConfirmLambda extends kotlin.jvm.internal.Lambda implements Function2, Function0 {
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final long selected;
    public final boolean inFuture;

    public ReminderConfirmLambda(Function0 onDismiss, Function1 onConfirm, long selected, boolean inFuture) {
        super(2);
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.selected = selected;
        this.inFuture = inFuture;
    }

    /** The button's click. */
    @Override
    public Object invoke() {
        onConfirm.invoke((double) selected);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonKt.TextButton(this, null, inFuture, null, null, null, null, null, null,
                    // A Function3 of its own for Kotlin's arity check: LabelContent, also a Function2, counts as arity 2.
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1032640178, true, (Function3) new LabelContent(LabelContent.STRING_RES, R.string.common_button_accept)::invoke, composer, 54),
                    composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
