package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "Editar" button of ComposeLambda kind 7 (kind 0 here): the record goes to onEdit and the menu or
 * dialog that offered the button closes.
 */
@SuppressWarnings("rawtypes")
public final class EditLambda implements Function0 {
    public final Function1 onEdit;
    public final Object record;
    public final MutableState state;
    public final byte kind;

    public EditLambda(Function1 onEdit, Object record, MutableState state, byte kind) {
        this.onEdit = onEdit;
        this.record = record;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onEdit.invoke(record);
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
