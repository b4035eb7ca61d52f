/*
 * Callback that resets a Compose state to null and then calls the store function with the captured
 * contact's id and the received value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/** Clears the state, then stores the value under the contact's id. */
public final class ClearAndStoreCallback implements Function1 {
    public final byte mode;
    public final MutableState state;
    public final PairFunction store;
    public final Contact key;

    public ClearAndStoreCallback(PairFunction store, Contact screen, MutableState state, byte mode) {
        this.mode = mode;
        this.store = store;
        this.key = screen;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object arg = this.key;
        // Mode 0 casts the value to String.
        switch (mode) {
            case 0:
                this.state.setValue(null);
                this.store.apply(((Contact) arg).id, (String) value);
                break;
            default:
                // Any other mode casts it to Integer; a value of another type fails the cast after
                // the state has already been cleared.
                this.state.setValue(null);
                this.store.apply(((Contact) arg).id, (Integer) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
