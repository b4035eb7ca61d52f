package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One option button of ComposeLambda's "Elige una opción" dialog (kind 6, kind 0 here): the option
 * goes to onChoose and the dialog closes.
 */
@SuppressWarnings("rawtypes")
public final class ItemClickLambda implements Function0 {
    public final Function1 onChoose;
    public final Object choice;
    public final MutableState visible;
    public final byte kind;

    public ItemClickLambda(Function1 onChoose, Object choice, MutableState visible, byte kind) {
        this.onChoose = onChoose;
        this.choice = choice;
        this.visible = visible;
        this.kind = kind;
    }

    /**
     * Kind 1: a reaction chip under a group chat message (ChatComponents.showMessageItem); the
     * reaction goes to onChoose and there is no dialog to close.
     */
    public ItemClickLambda(Function1 onChoose, Object choice, byte kind) {
        this.onChoose = onChoose;
        this.choice = choice;
        this.visible = null;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            onChoose.invoke(choice);
            return Unit.INSTANCE;
        }
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onChoose.invoke(choice);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
