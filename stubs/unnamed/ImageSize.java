package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: CameraX ProcessCameraProvider under the name ImageSize that CameraPreviewBinder uses:
 * reset() is unbindAll(), resolve(...) is bindToLifecycle(owner, selector, preview, capture, analysis)
 * and gives the bound camera as a Result.
 */
public final class ImageSize {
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
