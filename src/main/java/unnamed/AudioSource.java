package unnamed;

import android.content.Context;
import androidx.camera.view.CameraController;
import androidx.camera.view.LifecycleCameraController;

/**
 * The camera of the video note panel AudioMessageContent draws (its only user, built by VideoNote;
 * a reading from what the panel does with it): a CameraX
 * LifecycleCameraController with video capture. ButtonContent.g shows its preview (front or back
 * lens), SeekHandler records from it into a MemfdVideoBuffer.
 */
public final class AudioSource {
    public final LifecycleCameraController controller;

    public AudioSource(Context context) {
        // The camera stand-in (stubs/VideoNoteCameraStandIn) records without a controller.
        if (VideoNoteCameraStandIn.installed()) {
            this.controller = null;
            return;
        }
        this.controller = new LifecycleCameraController(context);
        this.controller.setEnabledUseCases(CameraController.VIDEO_CAPTURE);
    }
}
