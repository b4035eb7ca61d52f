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
 * The card shown under the password switch (once a PIN is set): the secure screen switch (shown,
 * change to onShownChange) and the panic PIN switch (checked, whose change calls onCheck when
 * turned on, onUncheck when turned off).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OptionsContentLambda implements Function3 {
    public final boolean shown;
    public final Function1 onShownChange;
    public final boolean checked;
    public final Function0 onCheck;
    public final Function0 onUncheck;

    public OptionsContentLambda(boolean shown, Function1 onShownChange, boolean checked, Function0 onCheck, Function0 onUncheck) {
        this.shown = shown;
        this.onShownChange = onShownChange;
        this.checked = checked;
        this.onCheck = onCheck;
        this.onUncheck = onUncheck;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                ComposableLambdaUi.switchRow(StringResources_androidKt.stringResource(R.string.shell_secure_screen, composer, 0), shown, onShownChange, composer);
                ComposableLambdaUi.switchRow(StringResources_androidKt.stringResource(R.string.settings_panic_pin, composer, 0), checked, value -> {
                    Function0 action = Boolean.TRUE.equals(value) ? onCheck : onUncheck;
                    return action.invoke();
                }, composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
