package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The refresh card: a switch for enabled (its new value goes to onEnabledChange) over a secondary
 * line with the update count and the chosen interval index as given.
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RefreshContentLambda implements Function3 {
    public final int updateCount;
    public final int intervalIndex;
    public final Function1 onEnabledChange;
    public final boolean enabled;

    public RefreshContentLambda(int updateCount, int intervalIndex, Function1 onEnabledChange, boolean enabled) {
        this.updateCount = updateCount;
        this.intervalIndex = intervalIndex;
        this.onEnabledChange = onEnabledChange;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                SettingsCardRows.switchRow(enabled, onEnabledChange, composer);
                SettingsRows.secondary(updateCount + " · " + intervalIndex, null, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
