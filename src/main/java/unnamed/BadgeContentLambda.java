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
 * The notifications card: three switches (first, second, third), each reporting its new value to
 * its own callback where it has one: the first is shown as given (it takes no callback), and
 * onSecondText is not read (no row of this reading uses it).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BadgeContentLambda implements Function3 {
    public final boolean first;
    public final boolean second;
    public final Function1 onSecondChange;
    public final boolean third;
    public final Function1 onThirdChange;

    public BadgeContentLambda(boolean first, boolean second, Function1 onSecondChange, Function1 onSecondText, boolean third,
            Function1 onThirdChange) {
        this.first = first;
        this.second = second;
        this.onSecondChange = onSecondChange;
        this.third = third;
        this.onThirdChange = onThirdChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                SettingsCardRows.switchRow(first, null, composer);
                SettingsCardRows.switchRow(second, onSecondChange, composer);
                SettingsCardRows.switchRow(third, onThirdChange, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
