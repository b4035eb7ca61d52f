package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.renderDialogSection (the scaffold with its message alert), kind 2: when
 * the composable's scope is invalidated, it runs again with the same arguments and its changed flags
 * marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class DialogLambda implements Function2 {
    public final byte kind;
    public final Function2 onSubmit;
    public final Function0 onDismiss;
    public final int changed;

    public DialogLambda(Function2 onSubmit, Function0 onDismiss, int changed, byte kind) {
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // UiUtils builds this class only as kind 2.
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        UiUtils.renderDialogSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onDismiss, onSubmit);
        return Unit.INSTANCE;
    }
}
