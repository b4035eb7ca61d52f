package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The dialog the group chat opens from its share state (ChatComponents.showGroupChat): an alert
 * whose title is the target's label (ShareTarget.labelRes), closed with the close button or by
 * tapping outside. When the caller passes an action label and action (a member of an active
 * group gets "leave group", which opens its confirmation), that button is the confirm button
 * and close moves to the dismiss slot.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShareDialogs {

    private ShareDialogs() {
    }

    /**
     * @param changed  the caller's changed flags
     * @param defaults bit 2 (4): actionLabel left at its default null; bit 3 (8): onAction left at null
     */
    public static void shareDialog(ShareTarget target, Function0 onClose, String actionLabel, Function0 onAction, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1062398815);
        int dirty = changed | (composer.changed(target.ordinal()) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changed(actionLabel) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        String label = (defaults & 4) != 0 ? null : actionLabel;
        Function0 action = (defaults & 8) != 0 ? null : onAction;
        if (composer.shouldExecute((dirty & 0x493) != 0x492, dirty & 1)) {
            String title = StringResources_androidKt.stringResource(target.labelRes, composer, 0);
            Function2 closeButton = (Function2) (Function2<Object, Object, Object>) (c, f) -> {
                DialogParts.textButton(onClose, es.cynovex.privchat.R.string.common_button_close, true, (Composer) c);
                return Unit.INSTANCE;
            };
            Function2 confirm;
            Function2 dismiss;
            if (label != null && action != null) {
                confirm = (Function2) (Function2<Object, Object, Object>) (c, f) -> {
                    ButtonKt.TextButton(action, null, true, null, null, null, null, null, null, new LabelContent(label), (Composer) c, 0, 506);
                    return Unit.INSTANCE;
                };
                dismiss = closeButton;
            } else {
                confirm = closeButton;
                dismiss = null;
            }
            Function2 titleContent = (Function2) (Function2<Object, Object, Object>) (c, f) -> {
                DialogParts.text(title, null, 0L, DialogParts.typography((Composer) c).getTitleLarge(), (Composer) c);
                return Unit.INSTANCE;
            };
            long dialogColor = ColorValue.surfaceContainerHigh(DialogParts.colors(composer));
            Widgets.alertDialog(onClose, confirm, null, dismiss, null, titleContent, null, null, dialogColor, 0L, 0L, 0L, null, composer, 0, 0, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (Function2<Object, Object, Object>) (c, f) -> {
                shareDialog(target, onClose, actionLabel, onAction, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
