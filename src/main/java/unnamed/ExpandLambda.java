package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of ChatComponents.showListDialog: enabled once something is picked, it hands the
 * picked items to onConfirm.
 */
@SuppressWarnings("rawtypes")
public final class ExpandLambda implements Function2 {
    public final Function1 onConfirm;
    public final MutableState selection;
    public final String label;

    public ExpandLambda(Function1 onConfirm, MutableState selection, String label) {
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            boolean picked = !((Collection) selection.getValue()).isEmpty();
            // every parameter but onClick, enabled and content takes its default
            ButtonKt.TextButton(() -> {
                onConfirm.invoke(selection.getValue());
                return Unit.INSTANCE;
            }, null, picked, null, null, null, null, null, null, new LabelContent(label), composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
