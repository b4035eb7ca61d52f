package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Text slot of CloseUtil.ConfirmDialog: the message, and under it the confirm button, which hands
 * the confirmed message to onConfirm.
 */
public final class ConfirmDialogText implements Function2 {
    public final Function1 onConfirm;
    public final String message;

    public ConfirmDialogText(Function1 onConfirm, String message) {
        this.onConfirm = onConfirm;
        this.message = message;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), (Function3) (scope, columnComposer, columnChanged) -> {
            Composer inner = (Composer) columnComposer;
            new LabelContent(this.message).invoke(inner, 0);
            ButtonKt.TextButton(() -> {
                this.onConfirm.invoke(this.message);
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_confirm), inner, 0, 510);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
