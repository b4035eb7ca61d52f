package unnamed;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;

/**
 * Adapter bag under the name ComposeHelpers for library calls the code makes through it:
 * obtainInstance(context) is CameraX ProcessCameraProvider.getInstance(context), the provider future
 * that ImageLoadTask kind 1 waits on before CameraPreviewBinder binds the camera.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** ProcessCameraProvider.getInstance(context), as the ImageRequestBuilder adapter over its future. */
    public static ImageRequestBuilder obtainInstance(Context context) {
        return new ImageRequestBuilder(ProcessCameraProvider.getInstance(context));
    }

    /**
     * App content: the state line of the mesh network card (ComposeContentLambda2 variant 0, its
     * only user), in the body text style; nothing while the state has no text.
     */
    public static void StateContent(DbState state, androidx.compose.runtime.Composer composer, int changed) {
        String text = state != null ? state.text : null;
        if (text != null) {
            DialogParts.text(text, null, 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        }
    }
}
