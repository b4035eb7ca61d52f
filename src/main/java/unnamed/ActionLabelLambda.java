package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showConfirmDialog (kind 1). When the composable's scope is invalidated it runs again with the same arguments and
 * its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ActionLabelLambda implements Function2 {
    public final String title;
    public final String text;
    public final String confirmText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public ActionLabelLambda(String title, String text, String confirmText, Function0 onConfirm, Function0 onDismiss, int changed, byte kind) {
        this.title = title;
        this.text = text;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatComponents.showConfirmDialog(title, text, confirmText, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
