package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The onDispose result of FlagSetter tags 1 (tag 0 here) and 8 (tag 1): when the effect leaves
 * the composition, the flag state it guards is reset to false. Its only user is FlagSetter, a kind
 * that nothing in the tree constructs.
 */
public final class ResetOnDispose implements DisposableEffectResult {
    public final Function1 callback;
    public final MutableState state;
    public final byte tag;

    public ResetOnDispose(Function1 callback, MutableState state, byte tag) {
        this.callback = callback;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public void dispose() {
        this.state.setValue(Boolean.FALSE);
    }
}
