package unnamed;

import androidx.camera.view.PreviewView;

/**
 * Adapter: the CameraX PreviewView.ScaleType values under the name CameraPreviewScale that
 * ImageLoadTask kind 1 sets on the camera preview it creates (CameraPreview.setScaleType).
 */
public final class CameraPreviewScale {
    /** The whole camera frame fits inside the view, centred, with its aspect ratio kept. */
    public static final PreviewView.ScaleType FIT_CENTER = PreviewView.ScaleType.FIT_CENTER;

    private CameraPreviewScale() {
    }
}
