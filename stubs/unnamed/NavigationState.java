package unnamed;

import androidx.camera.core.ImageCapture;
import java.util.concurrent.Executor;

/**
 * Adapter: androidx.camera.core.ImageCapture under the name NavigationState that SyncCheckJob uses
 * for the scanner's auto-capture: execute(executor, callback) is takePicture(executor, callback).
 */
public final class NavigationState {
    public final ImageCapture capture;

    public NavigationState(ImageCapture capture) {
        this.capture = capture;
    }

    public void execute(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        this.capture.takePicture(executor, callback);
    }

    /**
     * The same takePicture under the name RetryAction kind 6 (the photo capture button) uses; the
     * camera stand-in (CaptureCameraStandIn), where installed, takes the picture.
     */
    public void submit(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        if (CaptureCameraStandIn.installed()) {
            CaptureCameraStandIn.takePicture(executor, callback);
            return;
        }
        this.capture.takePicture(executor, callback);
    }
}
