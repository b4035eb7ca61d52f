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
 * The cover traffic card: the labelled switch for enabled (its new value goes to onEnabledChange;
 * the shell stores it as "cover_traffic_enabled", which PrivChatService.ensureDummyTraffic reads)
 * over a line saying what it does. The update count and the interval index are kept as given and
 * not shown (the shell has none to give).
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
            String label = StringResources_androidKt.stringResource(R.string.settings_cover_traffic, composer, 0);
            String hint = StringResources_androidKt.stringResource(R.string.settings_cover_traffic_hint, composer, 0);
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                ComposableLambdaUi.switchRow(label, enabled, onEnabledChange, composer);
                SettingsRows.secondary(hint, null, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
