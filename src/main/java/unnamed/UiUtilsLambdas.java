package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * UiUtils' own lambda classes whose names package unnamed already uses for another class
 * (ComposeBlockLambda2 is a library text-selection lambda there). UiUtils implements this
 * interface, so inside UiUtils the simple name means the class below.
 */
public interface UiUtilsLambdas {

    /**
     * Restart lambda of UiUtils.renderContainer (kind 18) and UiUtils.renderSecondaryContainer
     * (kind 17): when the composable's scope is invalidated, it runs again with the same onClick
     * and its changed flags marked as forced. Kinds 12 to 16, 19 and 20 are the buttons of UiUtils'
     * dialogs, built from (onClick, kind): the Cancel button (onDismiss) of the poll editor (12), the
     * edit-text dialog (13), the confirm dialog (14), the time picker (15), the checkbox dialog (16)
     * and the transfer estimate (20), and the transfer estimate's Continue button (19, onConfirm).
     */
    @SuppressWarnings("rawtypes")
    final class ComposeBlockLambda2 implements Function2 {
        public final Function0 onClick;
        public final int changed;
        public final byte kind;

        /** A dialog button (kinds 12 to 16, 19, 20): a TextButton that calls onClick. */
        public ComposeBlockLambda2(Function0 onClick, byte kind) {
            this(onClick, 0, kind);
        }

        public ComposeBlockLambda2(Function0 onClick, int changed, byte kind) {
            this.onClick = onClick;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            switch (kind) {
                case 17:
                    UiUtils.renderSecondaryContainer(onClick, composer, flags);
                    break;
                case 18:
                    UiUtils.renderContainer(onClick, composer, flags);
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 20:
                    dialogButton(composer, ((Number) changedArg).intValue(), es.cynovex.privchat.R.string.common_button_cancel);
                    break;
                case 19:
                    dialogButton(composer, ((Number) changedArg).intValue(), es.cynovex.privchat.R.string.common_button_continue);
                    break;
                default:
                    throw new IllegalStateException("kind " + kind);
            }
            return Unit.INSTANCE;
        }

        /** TextButton(onClick) { Text(stringResource(labelRes)) }, skipped when nothing changed. */
        private void dialogButton(Composer composer, int changedFlags, int labelRes) {
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                DialogParts.textButton(onClick, labelRes, true, composer);
            } else {
                composer.skipToGroupEnd();
            }
        }
    }
}
