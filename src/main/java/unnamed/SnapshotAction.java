package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Adapter: ChatBackgroundTask kind 0 (take the recording out of its state and, in scope, finish it
 * and check the clip: too short or too large sets an error text in the first state, a good clip
 * goes to the second) under the name SnapshotAction that ThreadBodyLambda uses; same arguments in
 * the same order.
 */
public final class SnapshotAction implements Function0 {
    public final ChatBackgroundTask delegate;

    public SnapshotAction(CoroutineScope scope, MutableState recorderState, Context context, MutableState errorState,
            MutableState clipState, byte kind) {
        this.delegate = new ChatBackgroundTask(scope, recorderState, context, errorState, clipState, kind);
    }

    @Override
    public Object invoke() {
        return this.delegate.invoke();
    }
}
