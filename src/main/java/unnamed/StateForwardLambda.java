package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas of the group chat screen (ChatComponents.showGroupChat). Kind 8 is the draft's
 * DisposableEffect: when the screen leaves the group, the latest draft goes to onDraftSaved.
 * Kind 9 is the photo URL dialog's save: the URL goes to the callback and the dialog closes.
 */
@SuppressWarnings("rawtypes")
public final class StateForwardLambda implements Function1 {
    public final Function1 callback;
    public final Object state;
    public final byte kind;

    public StateForwardLambda(Function1 callback, Object state, byte kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 8) {
            State latestDraft = (State) state;
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    callback.invoke(latestDraft.getValue());
                }
            };
        }
        callback.invoke(arg);
        ((MutableState) state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
