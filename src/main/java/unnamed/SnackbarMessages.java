package unnamed;

import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a short text in a screen's snackbar host from the given scope. LinkOpenAction uses it for
 * the notice that a permission was not granted.
 */
public final class SnackbarMessages {
    private SnackbarMessages() {
    }

    public static void show(CoroutineScope scope, SnackbarHostState host, String text) {
        MessageNotifier.postMessage(scope, host, text);
    }
}
