/*
 * On each Choreographer frame, runs function with the frame time and resumes target with its
 * result, or with a Failure wrapping whatever it threw.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameResultDispatcher implements Choreographer.FrameCallback {
    public final FrameContinuation target;
    public final ValueFunction function;

    public FrameResultDispatcher(FrameContinuation target, FrameClock frameSource, ValueFunction function) {
        this.target = target;
        this.function = function;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ValueFunction fn = function;
        Object result;
        try {
            result = fn.apply(frameTimeNanos);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        target.resumeWith(result);
    }
}
