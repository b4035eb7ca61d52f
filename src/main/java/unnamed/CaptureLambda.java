package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The capture button of the photo capture screen (ComposeScreenLambda kind 0), under the name that
 * screen uses: RetryAction kind 6, which marks busyState and takes the picture through the
 * screen's ImageCapture on the executor, handing the result to onCaptured.
 */
public final class CaptureLambda implements Function0 {
    public final RetryAction action;

    public CaptureLambda(NavigationState capture, ExecutorService executor, MutableState busyState, Function2 onCaptured) {
        this.action = new RetryAction(capture, executor, busyState, onCaptured);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
