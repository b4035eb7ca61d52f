package unnamed;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text of UiUtils.checkboxDialog, which holds the dialog's actions (its confirm slot is
 * empty): the primary and the secondary action, each closing the dialog before it runs, and a
 * checkbox row that shows checked and calls toggleAction when tapped.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeBlockLambda9 implements Function2 {
    public final Function0 onDismiss;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean checked;
    public final Function0 toggleAction;

    public ComposeBlockLambda9(Function0 onDismiss, Function0 primaryAction, Function0 secondaryAction, boolean checked, Function0 toggleAction) {
        this.onDismiss = onDismiss;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.checked = checked;
        this.toggleAction = toggleAction;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogParts.startColumn(Modifier.Companion, 4.0F, composer);
            DialogParts.textButton((Function0) () -> {
                onDismiss.invoke();
                primaryAction.invoke();
                return Unit.INSTANCE;
            }, es.cynovex.privchat.R.string.common_button_accept, true, composer);
            DialogParts.textButton((Function0) () -> {
                onDismiss.invoke();
                secondaryAction.invoke();
                return Unit.INSTANCE;
            }, es.cynovex.privchat.R.string.common_button_not_now, true, composer);
            DialogParts.startRow(Modifier.Companion, composer);
            // the checkbox reports the new value; the toggle action flips the caller's state itself
            CheckboxKt.Checkbox(checked, (Function1) value -> {
                toggleAction.invoke();
                return Unit.INSTANCE;
            }, null, false, null, null, composer, 0, 60);
            DialogParts.text(StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.uiutils_dont_ask_again, composer, 0), null, 0L,
                    DialogParts.typography(composer).getBodyMedium(), composer);
            DialogParts.endLayout(composer);
            DialogParts.endLayout(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
