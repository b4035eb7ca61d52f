package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A dialog that lists lines under a title (ComposeContentLambda kind 21 is its restart block, its
 * only user): the ListModel's title, one text per item and a close button; dismissing the dialog
 * or the button runs onDismiss.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Dialogs {
    private Dialogs() {
    }

    public static void listDialog(ListModel model, Function0 onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-745201927);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String close = StringResources_androidKt.stringResource(R.string.common_button_close, composer, 0);
            Function2 confirm = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ComposableLambdaUi.textButton(onDismiss, close, slot);
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            Function2 content = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ComposableLambdaUi.column(slot, Modifier.Companion, () -> {
                        for (Object item : model.items) {
                            ComposableLambdaUi.text(String.valueOf(item), null, slot);
                        }
                    });
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            Function2 title = model.title != null ? ComposableLambdaUi.textSlot(model.title) : null;
            // modifier, dismiss button, icon, shape and the four colours take their defaults.
            Widgets.alertDialog(onDismiss, confirm, null, null, null, title, content, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 3996);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(model, onDismiss, (byte) 21));
        }
    }
}
