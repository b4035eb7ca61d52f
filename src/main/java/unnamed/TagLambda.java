package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of two UiUtils composables: kind 1 UiUtils.renderTagEditor (the tag editor
 * dialog); the (iconRes, message, modifier) constructor builds kind 0, UiUtils.emptyState. When the
 * composable's scope is invalidated, it runs again with the same arguments and its changed flags
 * marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class TagLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function3 onSave;
    public final Function0 onDismiss;
    public final int iconRes;
    public final String message;
    public final Modifier modifier;

    public TagLambda(Function3 onSave, Function0 onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.iconRes = 0;
        this.message = null;
        this.modifier = null;
    }

    public TagLambda(int iconRes, String message, Modifier modifier, int changed) {
        this.kind = 0;
        this.iconRes = iconRes;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
        this.onSave = null;
        this.onDismiss = null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                UiUtils.emptyState(iconRes, message, modifier, composer, flags);
                break;
            case 1:
                UiUtils.renderTagEditor(flags, composer, onDismiss, onSave);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
