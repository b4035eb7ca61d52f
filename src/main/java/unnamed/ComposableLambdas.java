package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fixed composable contents of ChatListScreen. actionButtonContent is the label of the battery
 * banner's fix button (a TextButton's RowScope content): the text "Permitir".
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The label of the info button beside a message's pending-delivery notice (ItemRowContent; the
     * button opens the message's info): "Información del mensaje".
     */
    public static final Function3 y0 = ComposableLambdaKt.composableLambdaInstance(-1093528815, false, (Function3) (scope, c, ch) -> {
        Composer composer = (Composer) c;
        int changed = (Integer) ch;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.chatcomponents_message_info_title, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public static final Function3 actionButtonContent = ComposableLambdaKt.composableLambdaInstance(-1093528814, false, (Function3) (scope, c, ch) -> {
        Composer composer = (Composer) c;
        int changed = (Integer) ch;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.common_button_allow, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
