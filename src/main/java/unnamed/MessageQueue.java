package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The screen-action runner under the name ConnectionScreenLambda (kinds 2, 3 and 4) calls it:
 * {@link #runInScope} is {@link ActionRunner2#runAction}, which runs the action on IO in the
 * screen's scope and shows a failure in the screen's snackbar.
 */
public final class MessageQueue {
    private MessageQueue() {
    }

    public static Job runInScope(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return ActionRunner2.runAction(scope, messageHost, context, engine, action);
    }
}
