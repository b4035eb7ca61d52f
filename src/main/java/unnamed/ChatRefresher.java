package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

/**
 * The refresh composable DispatchCallback kind 1 restarts (its only user; nothing in the tree
 * constructs that kind): a text button that runs onRefresh with content as its label
 * (CallbackButton).
 */
public final class ChatRefresher {
    private ChatRefresher() {
    }

    public static void refreshContent(int changed, Composer composer, Function0 onRefresh, ComposableLambda content) {
        CallbackButton.show(-1436602311, (byte) 1, changed, composer, onRefresh, content);
    }
}
