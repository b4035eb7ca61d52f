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
 * A connection card with one "Abrir" button calling onClick: kind 0 titled "Mi protección",
 * kind 1 "Estadísticas del punto de acceso".
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionContentLambda implements Function3 {
    public final Function0 onClick;
    public final byte kind;

    public ActionContentLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String title = StringResources_androidKt.stringResource(kind == 0 ? R.string.settings_tor_my_protection_help
                    : R.string.settings_tor_hotspot_stats, composer, 0);
            SettingsCardRows.textWithButton(title, StringResources_androidKt.stringResource(R.string.chatcomponents_link_open, composer, 0),
                    onClick, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
