package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

/**
 * Where the scanner's camera analyzer publishes what it found in a frame (ImageLoadTask kind 1
 * hands it to CameraPreviewBinder, which gives it to CameraCallback): the analysis itself runs on
 * the analyzer's own executor, the found values are set on this holder's executor. Without one,
 * they go to the main thread of the given context.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the holder's executor, or on the context's main thread when it has none. */
    public final void execute(Context context, Runnable task) {
        Executor target = this.executor != null ? this.executor : ContextCompat.getMainExecutor(context);
        target.execute(task);
    }
}
