package unnamed;

import android.content.Context;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function3;

/**
 * One photo of the document scanner's camera, taken automatically once the page holds still
 * (SyncCheckJob) or with the shutter (CameraScreenContent). The JPEG bytes, the rotation the
 * camera reports and the corners seen when the photo was asked for go to the current capture
 * callback (ScannerLambda kind 2) on the main thread; pendingCapture is cleared either way.
 */
public final class SyncTask extends ImageCapture.OnImageCapturedCallback {
    public final Context context;
    public final PointQuad quad;
    public final MutableState pendingCapture;
    public final State onCapture;

    public SyncTask(Context context, PointQuad quad, MutableState pendingCapture, State onCapture) {
        this.context = context;
        this.quad = quad;
        this.pendingCapture = pendingCapture;
        this.onCapture = onCapture;
    }

    @Override
    public void onCaptureSuccess(ImageProxy image) {
        byte[] jpeg;
        int rotation;
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            jpeg = new byte[buffer.remaining()];
            buffer.get(jpeg);
            rotation = image.getImageInfo().getRotationDegrees();
        } finally {
            image.close();
        }
        ContextCompat.getMainExecutor(this.context).execute(() -> {
            this.pendingCapture.setValue(Boolean.FALSE);
            ((Function3) this.onCapture.getValue()).invoke(jpeg, rotation, this.quad);
        });
    }

    @Override
    public void onError(ImageCaptureException exception) {
        ContextCompat.getMainExecutor(this.context).execute(() -> this.pendingCapture.setValue(Boolean.FALSE));
    }
}
