package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The dismiss button of AgendaScreens.reminderDialog (kind 1): "Cancelar", which calls onDismiss.
 */
public final class DismissButtonLambda implements Function2 {
    public final Function0 onDismiss;
    public final byte kind;

    public DismissButtonLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null,
                    // A Function3 of its own for Kotlin's arity check: LabelContent, also a Function2, counts as arity 2.
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1032640177, true, (Function3) new LabelContent(LabelContent.STRING_RES, R.string.common_button_cancel)::invoke, composer, 54),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
