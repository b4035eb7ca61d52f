package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 2: the OK button of the message alert in UiUtils.renderDialogSection. The alert shows
 * while messageState holds a (title, text) pair; the button clears it, which closes the alert.
 */
@SuppressWarnings("rawtypes")
public final class ComposeBlockLambda4 implements Function2 {
    public final MutableState messageState;
    public final byte kind;

    public ComposeBlockLambda4(MutableState messageState, byte kind) {
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState state = messageState;
            DialogParts.textButton((Function0) () -> {
                state.setValue(null);
                return Unit.INSTANCE;
            }, es.cynovex.privchat.R.string.common_button_accept, true, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
