package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

/**
 * Adapter: CameraX androidx.camera.view.PreviewView under the name ImageView that CameraPreviewBinder
 * (the in-app camera preview; getSurfaceProvider() feeds the Preview use case) uses. PreviewView is
 * final, so this is a frame holding one full-size PreviewView and handing on the members the app uses.
 * CameraPreview, the view ImageLoadTask creates and hands to the binder, is this view.
 */
public class ImageView extends FrameLayout {
    /** The real preview view, filling this frame. */
    public final PreviewView previewView;

    public ImageView(Context context) {
        super(context);
        this.previewView = new PreviewView(context);
        addView(this.previewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** PreviewView.getSurfaceProvider(): the provider to give Preview.setSurfaceProvider. */
    public final Preview.SurfaceProvider getSurfaceProvider() {
        return this.previewView.getSurfaceProvider();
    }

    /** PreviewView.setScaleType: how the camera frames are fitted into the view. */
    public final void setScaleType(PreviewView.ScaleType scaleType) {
        this.previewView.setScaleType(scaleType);
    }
}
