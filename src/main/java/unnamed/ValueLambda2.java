package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback on one state, by kind. Kind 3 is the onValueChange of the multi-line text
 * field of ComposeContentFunction's default kind: the typed text becomes the state's value, which
 * the field shows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueLambda2 implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ValueLambda2(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 3) {
            throw new IllegalStateException("ValueLambda2: no body of kind " + this.kind);
        }
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
