package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function2;

/**
 * The photo capture screen's result callback (RetryAction kind 6, behind CaptureLambda): the JPEG
 * bytes of the captured image and the rotation the camera reports go to onCaptured, in the same
 * (bytes, rotation) order the scanner's SyncTask uses; loadingState, set TRUE when the picture was
 * asked for, goes back to FALSE on success and on error. Runs on the executor the capture was
 * submitted with.
 */
public final class LoadingCallback extends ImageCapture.OnImageCapturedCallback {
    public final Function2 onCaptured;
    public final MutableState loadingState;

    public LoadingCallback(Function2 onCaptured, MutableState loadingState) {
        this.onCaptured = onCaptured;
        this.loadingState = loadingState;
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
        try {
            this.onCaptured.invoke(jpeg, rotation);
        } finally {
            this.loadingState.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onError(ImageCaptureException exception) {
        this.loadingState.setValue(Boolean.FALSE);
    }
}
