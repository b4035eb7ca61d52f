package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.renderBanner (kind 1): when the composable's scope is invalidated, it
 * runs again with the same arguments and its changed flags marked as forced. Kind 0 is the banner
 * dialog's confirm button, built from (onDismiss, onConfirm): it closes the dialog, then confirms.
 */
@SuppressWarnings("rawtypes")
public final class ComposeBlockLambda6 implements Function2 {
    public final byte kind;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    /** Kind 0: the confirm button of UiUtils.renderBanner. */
    public ComposeBlockLambda6(Function0 onDismiss, Function0 onConfirm, byte kind) {
        this(onConfirm, onDismiss, 0, kind);
    }

    public ComposeBlockLambda6(Function0 onConfirm, Function0 onDismiss, int changed, byte kind) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            int changedFlags = ((Number) changedArg).intValue();
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                Function0 dismiss = onDismiss;
                Function0 confirm = onConfirm;
                DialogParts.textButton((Function0) () -> {
                    dismiss.invoke();
                    confirm.invoke();
                    return Unit.INSTANCE;
                }, es.cynovex.privchat.R.string.common_button_accept, true, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        UiUtils.renderBanner(onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
