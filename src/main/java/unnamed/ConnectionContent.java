package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Labels of the two TextButtons of the channel invitation card (ConnectionScreenLambda kind 0):
 * the card's link is passed on with "Compartir", and "Invitar" (shown only when there are
 * contacts to invite) opens the invitation dialog.
 */
public final class ConnectionContent {
    private ConnectionContent() {
    }

    /** "Compartir" (common_button_share). */
    public static final Function3 primaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1820427715, false,
            (Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> label(R.string.common_button_share, composerArg, changedArg));

    /** "Invitar" (common_button_invite). */
    public static final Function3 secondaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(1384622157, false,
            (Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> label(R.string.common_button_invite, composerArg, changedArg));

    private static Object label(int res, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(StringResources_androidKt.stringResource(res, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
