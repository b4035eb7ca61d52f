/*
 * Resets a state and then reports an attachment to a callback: mode 0 writes null to the state,
 * and any other mode writes Boolean.FALSE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ClearFlagAction implements Function0 {
    public final byte mode;
    public final Function1 callback;
    public final Attachment target;
    public final MutableState state;

    @Override // unnamed.Task
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Attachment attachment = this.target;
        Function1 function = this.callback;
        // The state is written before the callback runs, so a callback that reads it already sees
        // the reset value; both modes pass the same target.
        switch (b) {
            case 0:
                mutableState.setValue(null);
                function.invoke(attachment);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                function.invoke(attachment);
                return unit;
        }
    }

    public ClearFlagAction(Function1 function, Attachment attachment, MutableState mutableState, byte b) {
        this.mode = b;
        this.callback = function;
        this.target = attachment;
        this.state = mutableState;
    }
}
