package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of UiUtils.renderIconRow (the rounded surface card column), kind 1: when the
 * composable's scope is invalidated, it runs again with the same arguments and its changed flags
 * marked as forced.
 */
@SuppressWarnings("rawtypes")
public final class PrimaryLambda implements Function2 {
    public final byte kind;
    public final Function3 content;
    public final int changed;

    public PrimaryLambda(Function3 content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // UiUtils builds this class only as kind 1.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        UiUtils.renderIconRow(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
