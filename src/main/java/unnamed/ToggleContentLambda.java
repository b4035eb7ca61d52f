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
 * The PIN card: its switch, labelled, is on while a PIN is set; turning it on calls onEnable (the
 * PIN's dialog), turning it off onDisable (the PIN removed).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToggleContentLambda implements Function3 {
    public final boolean enabled;
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final byte kind;

    public ToggleContentLambda(boolean enabled, Function0 onEnable, Function0 onDisable, byte kind) {
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.switchRow(StringResources_androidKt.stringResource(R.string.settings_pin_switch, composer, 0), enabled, (Function1) value -> {
                Function0 action = Boolean.TRUE.equals(value) ? onEnable : onDisable;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
