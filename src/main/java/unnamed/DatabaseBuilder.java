package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The screen-action launcher under the name BackgroundTask (kind 3) and ActionDispatcher (kind 5)
 * call it by: runs a blocking ChatEngine action off the main thread and shows its failure in the
 * screen's snackbar, as ActionRunner2.runAction does.
 */
public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    public static Job launchWithEngine(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return ActionRunner2.runAction(scope, messageHost, context, engine, action);
    }

    /**
     * The image selector's state for the chat chatId right after a picked image was handed on
     * (ActionDispatcher kind 5, its only user; nothing in the tree builds that kind): the chat with
     * nothing picked yet, as the pair (chat id, null).
     */
    public static kotlin.Pair initialSelection(String chatId) {
        return new kotlin.Pair(chatId, null);
    }
}
