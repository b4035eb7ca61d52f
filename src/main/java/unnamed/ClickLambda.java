package unnamed;

import androidx.compose.runtime.Composer;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog button of ChatComponents that only closes: kind 10 is the "Cerrar" button of the group
 * dialog (showMessageBubble); kinds 9 and 11 are the "Cancelar" buttons of showConfirmDialog and
 * showListDialog.
 */
@SuppressWarnings("rawtypes")
public final class ClickLambda implements Function2 {
    public final Function0 onClick;
    public final byte kind;

    public ClickLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            DialogParts.textButton(onClick, kind == 10 ? R.string.common_button_close : R.string.common_button_cancel, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
