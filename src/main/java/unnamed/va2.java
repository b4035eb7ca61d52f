package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The short name va2 as ThemedContentFunction (its only user here) reads it: g is the label of the
 * text button that bar shows outside preview, "Guardar". The label's own body is nowhere in the
 * tree; this is a plain reading (a top-bar text button beside the options menu).
 */
public final class va2 {
    private va2() {
    }

    /** Button content (RowScope ignored): Text("Guardar"). */
    public static final Function3 g = (scope, composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(R.string.common_button_save, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };
}
