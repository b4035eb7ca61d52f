package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on one dialog's state, built by ComposeContentFunction kinds 12, 13 and 15 (kinds
 * nothing in this tree builds, so these are their only users). The state shows the dialog: a
 * Boolean flag, or a value that is shown while not null. Kind 10 (close) and kind 15 (accept)
 * close it; kind 18 (the extended button) opens it when it is a flag.
 */
public final class LambdaFactory implements Function0 {
    public final MutableState state;
    public final byte kind;

    public LambdaFactory(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean flag = state.getValue() instanceof Boolean;
        if (kind == 18) {
            if (flag) {
                state.setValue(Boolean.TRUE);
            }
        } else {
            state.setValue(flag ? Boolean.FALSE : null);
        }
        return Unit.INSTANCE;
    }
}
