package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slots of CloseUtil.ConfirmDialog that capture nothing: the title, and the confirm-button slot,
 * which stays empty because the confirm button sits with the message (ConfirmDialogText), the
 * only part that knows what is being confirmed.
 */
public final class ComposeSupport implements Function2 {
    public static final ComposeSupport CONFIRM_BUTTON = new ComposeSupport((byte) 0);
    public static final ComposeSupport DIALOG_TITLE = new ComposeSupport((byte) 1);

    public final byte kind;

    private ComposeSupport(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
        } else if (this.kind == 1) {
            new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_confirm).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
