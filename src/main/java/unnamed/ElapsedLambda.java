package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two lambdas of AppUtilsKt2.expiryBanner (the expiry banner of a chat thread). Built with
 * (startTime, enabled, tickState) it is the banner's content: the time left until startTime, the
 * expiry, as formatRemainingMinutes words it, read again each time the banner's effect counts
 * tickState up. Built with (startTime, enabled, onClick, changed) it is the recompose block that
 * runs the banner again with the same expiry time, flag and click action.
 */
public final class ElapsedLambda implements Function2 {
    public final long startTime;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final MutableState tickState;

    public ElapsedLambda(long startTime, boolean enabled, Function0 onClick, int changed) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.tickState = null;
    }

    public ElapsedLambda(long startTime, boolean enabled, MutableState tickState) {
        this.startTime = startTime;
        this.enabled = enabled;
        this.onClick = null;
        this.changed = 0;
        this.tickState = tickState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (tickState == null) {
            AppUtilsKt2.expiryBanner(startTime, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int contentChanged = ((Number) changedArg).intValue();
        if (composer.shouldExecute((contentChanged & 3) != 2, contentChanged & 1)) {
            // Reading the tick subscribes this content to the banner's effect.
            tickState.getValue();
            TextComposable.text(AppUtilsKt2.formatRemainingMinutes(startTime, composer), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
