package unnamed;

import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The short snackbar notice under the name ChatBackgroundTask (kind 9, after saving) calls it by:
 * {@link MessageNotifier#postMessage} shows the text in the screen's snackbar host.
 */
public final class Futures {
    private Futures() {
    }

    public static void showMessage(CoroutineScope scope, SnackbarHostState host, String text) {
        MessageNotifier.postMessage(scope, host, text);
    }
}
