/*
 * Action that, when run, reads the current value of a MutableState and passes it to a Function1;
 * every kind value takes the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueForwarder implements Action {
    public final byte kind;
    public final Function1 sink;
    public final MutableState source;

    public ValueForwarder(Function1 actionHandler, MutableState mutableState, byte b) {
        this.kind = b;
        this.sink = actionHandler;
        this.source = mutableState;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        // The value is read at run time, not at construction, so later state changes are seen.
        MutableState mutableState = this.source;
        Function1 actionHandler = this.sink;
        switch (b) {
            case 0:
                actionHandler.invoke(mutableState.getValue());
                return;
            default:
                actionHandler.invoke(mutableState.getValue());
                return;
        }
    }
}
