package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Cancel button of the scanner's discard dialog (CloseUtil.DocumentScannerScreen, kind 3): closes
 * the dialog and stays in the scanner.
 */
public final class DialogDismissContent implements Function2 {
    public final MutableState showDialog;
    public final byte kind;

    public DialogDismissContent(MutableState showDialog, byte kind) {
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
        ButtonKt.TextButton(new ModeSetter(this.showDialog, (byte) 20), null, false, null, null, null, null, null, null,
                new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_cancel), composer, 0, 510);
        return Unit.INSTANCE;
    }
}
