package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onValueChange of ComposeLambda's text fields: the image caption (kind 18, kind 1 here) and the PIN
 * field (kind 23, kind 26 here). The typed text goes into the field's state.
 */
@SuppressWarnings("rawtypes")
public final class FieldLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public FieldLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1 && kind != 26) {
            throw new IllegalStateException("kind " + kind);
        }
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
