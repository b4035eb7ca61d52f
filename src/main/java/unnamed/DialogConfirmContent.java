package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of the scanner's discard dialog (CloseUtil.DocumentScannerScreen, kind 5): closes
 * the dialog and leaves the scanner, dropping its pages.
 */
public final class DialogConfirmContent implements Function2 {
    public final Function0 onBack;
    public final MutableState showDialog;
    public final byte kind;

    public DialogConfirmContent(Function0 onBack, MutableState showDialog, byte kind) {
        this.onBack = onBack;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ButtonKt.TextButton(() -> {
            this.showDialog.setValue(Boolean.FALSE);
            this.onBack.invoke();
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_accept), composer, 0, 510);
        return Unit.INSTANCE;
    }
}
