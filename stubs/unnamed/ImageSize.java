package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: CameraX ProcessCameraProvider under the name ImageSize that CameraPreviewBinder uses:
 * reset() is unbindAll(), resolve(...) is bindToLifecycle(owner, selector, preview, capture, analysis)
 * and gives the bound camera as a Result.
 */
public final class ImageSize {
    /**
     * ProcessCameraProvider's companion as ImageLoadTask kind 1 reads it before getInstance
     * (ComposeHelpers.obtainInstance): the class-level entry, with no provider yet.
     */
    public static final ImageSize DEFAULT = new ImageSize(null);

    public final ProcessCameraProvider provider;

    public ImageSize(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    public final void reset() {
        this.provider.unbindAll();
    }

    public final Result resolve(LifecycleOwner owner, ResultMode mode, PreviewUseCase preview, NavigationState capture, ImageProvider analysis) {
        return new Result(this.provider.bindToLifecycle(owner, mode.selector, preview.preview, capture.capture, analysis.analysis));
    }
}
