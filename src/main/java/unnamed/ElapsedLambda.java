package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose block of AppUtilsKt2.expiryBanner (the expiry banner of a chat thread): runs it
 * again with the same expiry time, flag and click action. The card's content lambda, built with
 * (startTime, enabled, tickState), is not in the tree.
 */
public final class ElapsedLambda implements Function2 {
    public final long startTime;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ElapsedLambda(long startTime, boolean enabled, Function0 onClick, int changed) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtilsKt2.expiryBanner(startTime, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
