package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatComponents.showEmptyState (kind 6): when the composable's scope is
 * invalidated it runs again with its changed flags marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class ItemListLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public ItemListLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ChatComponents.showEmptyState(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composerArg);
        return Unit.INSTANCE;
    }
}
