// Adapter: CameraX androidx.camera.core.Preview under the name PreviewUseCase that CameraPreviewBinder uses (the
// in-app camera preview use case, built by the Preview builder, given the preview view's surface provider and bound
// with the image capture to the host lifecycle). Preview is final, so the adapter holds the real use case in
// `preview`, which is what the camera provider binds. The library copy this name had is in
// src/main/java/unnamed/librarycopy/PreviewUseCase.java.
package unnamed;

import androidx.camera.core.Preview;

public final class PreviewUseCase {
    /** The real use case (for ProcessCameraProvider.bindToLifecycle). */
    public final Preview preview;

    public PreviewUseCase(Preview preview) {
        this.preview = preview;
    }

    /** Preview.setSurfaceProvider(provider): frames go to provider's surface on the main thread; null stops them. */
    public final void setSurfaceProvider(Preview.SurfaceProvider provider) {
        this.preview.setSurfaceProvider(provider);
    }
}
