package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the group chat's leave (kind 17), delete-group (18) and clear-chat (19)
 * dialogs (ChatComponents.showGroupChat): runs the action, then closes the dialog.
 */
@SuppressWarnings("rawtypes")
public final class ConfirmLambda implements Function0 {
    public final Function0 onConfirm;
    public final MutableState shown;
    public final byte kind;

    public ConfirmLambda(Function0 onConfirm, MutableState shown, byte kind) {
        this.onConfirm = onConfirm;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke();
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
