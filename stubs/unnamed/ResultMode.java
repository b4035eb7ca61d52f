package unnamed;

import androidx.camera.core.CameraSelector;

/**
 * Adapter: CameraX CameraSelector under the name ResultMode that CameraPreviewBinder uses to choose the
 * camera it binds; DEFAULT is CameraSelector.DEFAULT_BACK_CAMERA.
 */
public final class ResultMode {
    public static final ResultMode DEFAULT = new ResultMode(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector selector;

    public ResultMode(CameraSelector selector) {
        this.selector = selector;
    }
}
