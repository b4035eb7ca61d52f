package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered callback of UiUtils.renderDialogSection (kind 16): the message alert's
 * onDismissRequest, which clears the state holding the (title, text) pair so the alert closes.
 */
@SuppressWarnings("rawtypes")
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 16) {
            throw new IllegalStateException("kind " + kind);
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
