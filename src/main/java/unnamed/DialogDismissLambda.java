package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Dismiss button of RatchetUtils.FlagOptionsDialog: closes the dialog without a change. */
public final class DialogDismissLambda implements Function2 {
    public final Function0 onDismiss;
    public final byte kind;

    public DialogDismissLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, (Function3) new DialogButtonLabel("Cancelar"), c, 805306368, 510);
        return Unit.INSTANCE;
    }
}
