package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of ComposeLambda's selection dialog (kind 22, kind 15 here): the value selected in
 * the dialog goes to onPick, then onDone closes it.
 */
@SuppressWarnings("rawtypes")
public final class SelectLambda implements Function0 {
    public final Function1 onPick;
    public final Function0 onDone;
    public final MutableState selection;
    public final byte kind;

    public SelectLambda(Function1 onPick, Function0 onDone, MutableState selection, byte kind) {
        this.onPick = onPick;
        this.onDone = onDone;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 15) {
            throw new IllegalStateException("kind " + kind);
        }
        onPick.invoke(selection.getValue());
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
