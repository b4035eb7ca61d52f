package unnamed;

import androidx.camera.core.Camera;

/**
 * Adapter: the CameraX Camera that ProcessCameraProvider.bindToLifecycle returns, under the name Result
 * that CameraPreviewBinder publishes to its result state (ImageSize.resolve makes it).
 */
public final class Result {
    public final Camera camera;

    public Result(Camera camera) {
        this.camera = camera;
    }
}
