package unnamed;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Adapter bag under the name ComposeHelpers for library calls the code makes through it:
 * obtainInstance(context) is CameraX ProcessCameraProvider.getInstance(context), the provider future
 * that ImageLoadTask kind 1 waits on before CameraPreviewBinder binds the camera. The app
 * composables called under this name are the superclass, ComposeHelpersAppPart in src/main/java.
 */
public final class ComposeHelpers extends ComposeHelpersAppPart {
    private ComposeHelpers() {
    }

    /** ProcessCameraProvider.getInstance(context), as the ImageRequestBuilder adapter over its future. */
    public static ImageRequestBuilder obtainInstance(Context context) {
        return new ImageRequestBuilder(ProcessCameraProvider.getInstance(context));
    }
}
