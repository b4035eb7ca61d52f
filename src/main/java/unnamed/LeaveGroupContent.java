package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The terms-of-use panel of ContentLambda4 (its only user): show draws the panel (ContentLambda4
 * kind 0: the intro, the paragraphs, the note while not accepted and the accept button calling
 * onAccept) and restarts through ContentLambda4 kind 2. MESSAGE_IDS are the string ids of the
 * paragraphs the panel lists (each formatted with the support address); those paragraphs are not
 * among the app's resources in the tree (public.xml pins terms_intro, terms_accept_required_note
 * and terms_title only), so the list is empty and the panel shows the intro and the note alone.
 * The button labels are plain readings (their bodies are nowhere in the tree).
 */
public final class LeaveGroupContent {
    private LeaveGroupContent() {
    }

    /** The paragraphs' string ids, in order; empty: their resources are not in the tree. */
    public static final List MESSAGE_IDS = Collections.emptyList();

    /** The accept button's label (ButtonContent kind 4): "Aceptar" until accepted, then "Continuar". */
    static Function3 acceptLabel(boolean accepted) {
        return (scope, composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                ComposableLambdaUi.text(StringResources_androidKt.stringResource(accepted ? R.string.common_button_continue
                        : R.string.common_button_accept, composer, 0), null, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }

    /** The label of the panel's text buttons (ContentLambda4 kinds 1 and default): "Aceptar". */
    public static final Function3 ACCEPT_TEXT = (scope, composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposableLambdaUi.text(StringResources_androidKt.stringResource(R.string.common_button_accept, composer, 0), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    public static void show(boolean accepted, Function0 onAccept, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1187346340);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(accepted) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            new ContentLambda4(accepted, onAccept, (byte) 0).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda4(accepted, onAccept, 7));
        }
    }
}
