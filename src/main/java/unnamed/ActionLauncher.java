package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * ActionRunner2.runAction under the name StringActionHandler (its only user) calls: runs one blocking
 * engine or store action off the main thread in the screen's scope and shows its failure in the
 * screen's snackbar (a toast without one).
 */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    public static Job launch(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return ActionRunner2.runAction(scope, messageHost, context, engine, action);
    }
}
