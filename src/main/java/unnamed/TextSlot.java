package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable slot that shows one string resource as plain text: a button's content (called as
 * RowScope.() -> Unit, three arguments) or a text field's label or placeholder (called as () -> Unit,
 * two arguments). ComposeLambda's dialogs use it through UiBits, ComposeParts, LabelParts and the
 * other holders of their fixed labels.
 */
@SuppressWarnings("rawtypes")
public final class TextSlot implements Function2, Function3 {
    public final int textRes;

    public TextSlot(int textRes) {
        this.textRes = textRes;
    }

    /** As a label or placeholder: (composer, changed). */
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            show(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** As button content: (row scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            show(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void show(Composer composer) {
        String text = StringResources_androidKt.stringResource(textRes, composer, 0);
        TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
    }
}
