package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Small callbacks that write one MutableState, with kind choosing which. As a Function0
 * (ContentLambda kind 4, the agenda's "this occurrence only" / "all occurrences" choice): kinds
 * 10 and 11 select the first option (state true), kinds 12 and 13 the second (state false). As a
 * Function1 (ComposableRenderer's caption fields, kinds 23 and 26): the typed text becomes the
 * state's value.
 */
public final class StateCallback implements Function0, Function1 {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
            case 13:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback: kind " + this.kind + " takes an argument");
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 23:
            case 26:
                state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback: kind " + this.kind + " takes no argument");
        }
    }
}
