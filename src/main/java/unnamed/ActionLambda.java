package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiUtils.editTextDialog, kind 3: when the composable's scope is invalidated, it
 * runs again with the same arguments and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ActionLambda implements Function2 {
    public final byte kind;
    public final String initialText;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public final int changed;

    public ActionLambda(String initialText, Function1 onSave, Function0 onDismiss, int changed, byte kind) {
        this.initialText = initialText;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // UiUtils builds this class only as kind 3.
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        UiUtils.editTextDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onDismiss, onSave, initialText);
        return Unit.INSTANCE;
    }
}
