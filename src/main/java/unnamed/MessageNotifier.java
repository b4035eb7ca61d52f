package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Shows a short notice in the screen's snackbar host (BackgroundTask, after archiving a chat). */
public final class MessageNotifier {
    private MessageNotifier() {
    }

    public static void postMessage(CoroutineScope scope, SnackbarHostState host, String text) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>() {
            @Override
            public Object invoke(CoroutineScope s, Continuation<? super kotlin.Unit> continuation) {
                return host.showSnackbar(text, null, false, SnackbarDuration.Short, (Continuation) continuation);
            }
        });
    }
}
