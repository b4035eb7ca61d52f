package unnamed;

import android.view.Choreographer;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameResultDispatcher implements Choreographer.FrameCallback {
    public final CancellableContinuation target;
    public final Function1 function;

    public FrameResultDispatcher(CancellableContinuation target, FrameClock frameSource, Function1 function) {
        this.target = target;
        this.function = function;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 fn = function;
        Object result;
        // Any Throwable from the function is wrapped in Failure, so target is resumed exactly once
        // per frame.
        try {
            result = fn.invoke(frameTimeNanos);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        target.resumeWith(result);
    }
}
