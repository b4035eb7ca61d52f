package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showColoredLabel (kind 1): when the composable's scope is
 * invalidated it runs again with the same label and colour and its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ToggleScopeLambda implements Function2 {
    public final String label;
    public final long color;
    public final int changed;
    public final byte kind;

    public ToggleScopeLambda(String label, long color, int changed, byte kind) {
        this.label = label;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ChatComponents.showColoredLabel(label, color, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
