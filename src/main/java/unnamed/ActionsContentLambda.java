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
 * The data card: three text buttons ("Cambiar", "Exportar", "Eliminar") calling first, second and
 * third; onDismiss is kept as given (no button of this reading closes anything).
 * Its only user is ServiceStatusPanel (a settings card); the card's own body is nowhere in the tree,
 * so this is a plain reading of what it is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionsContentLambda implements Function3 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final Function0 onDismiss;
    public final byte kind;

    public ActionsContentLambda(Function0 first, Function0 second, Function0 third, Function0 onDismiss, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.column(composer, Modifier.Companion, () -> {
                ComposableLambdaUi.textButton(first, StringResources_androidKt.stringResource(R.string.common_button_change, composer, 0), composer);
                ComposableLambdaUi.textButton(second, StringResources_androidKt.stringResource(R.string.settings_data_export, composer, 0), composer);
                ComposableLambdaUi.textButton(third, StringResources_androidKt.stringResource(R.string.common_button_delete, composer, 0), composer);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
