package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Adapter: the ListenableFuture of CameraX ProcessCameraProvider.getInstance(context) under the name
 * ImageRequestBuilder that ImageLoadTask (load = addListener) and CameraPreviewBinder (get = the
 * provider, as ImageSize) use.
 */
public final class ImageRequestBuilder {
    public final ListenableFuture<ProcessCameraProvider> future;

    public ImageRequestBuilder(ListenableFuture<ProcessCameraProvider> future) {
        this.future = future;
    }

    /** ListenableFuture.addListener: runs listener on executor once the provider is ready. */
    public final void load(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    /** The ready provider; a failed or interrupted lookup is rethrown unchecked, as Kotlin callers see it. */
    public final ImageSize get() {
        try {
            return new ImageSize(this.future.get());
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
