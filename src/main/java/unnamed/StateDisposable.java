package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * The onDispose result of UiStateHandler's mode 1 effect (its only user; nothing in the tree
 * constructs that kind): when the effect leaves the composition, the state is refreshed once more
 * with whether PrivChatService is running, so a screen coming back reads the current value.
 */
public final class StateDisposable implements DisposableEffectResult {
    public final MutableState state;
    public final Context context;

    public StateDisposable(DisposableEffectScope effectScope, MutableState state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void dispose() {
        this.state.setValue(PrivChatCompanion.currentState(this.context));
    }
}
