package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save button of ComposeLambda's group field editor (kind 15, kind 1 here): the typed text goes to
 * onSave and the editor closes.
 */
@SuppressWarnings("rawtypes")
public final class SaveLambda implements kotlin.jvm.functions.Function0 {
    public final Function1 onSave;
    public final MutableState visible;
    public final MutableState text;
    public final byte kind;

    public SaveLambda(Function1 onSave, MutableState visible, MutableState text, byte kind) {
        this.onSave = onSave;
        this.visible = visible;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        onSave.invoke(text.getValue());
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
