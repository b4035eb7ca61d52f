package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of ChatComponents.showConfirmDialog (kind 1): TextButton(onConfirm) with the
 * caller's label.
 */
@SuppressWarnings("rawtypes")
public final class ClickActionLambda implements Function2 {
    public final Function0 onConfirm;
    public final String label;
    public final byte kind;

    public ClickActionLambda(Function0 onConfirm, String label, byte kind) {
        this.onConfirm = onConfirm;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // every parameter but onClick and content takes its default
            ButtonKt.TextButton(onConfirm, null, false, null, null, null, null, null, null, new LabelContent(label), composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
