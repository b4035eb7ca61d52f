package unnamed;

import android.content.Context;

/**
 * Adapter: the CameraX PreviewView (through ImageView) under the name CameraPreview that ImageLoadTask
 * creates for the in-app camera and passes to CameraPreviewBinder, which takes it as an ImageView.
 */
public final class CameraPreview extends ImageView {
    public CameraPreview(Context context) {
        super(context);
    }
}
