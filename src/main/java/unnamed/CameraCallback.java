package unnamed;

import android.content.Context;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

/**
 * The page analyzer CameraPreviewBinder starts on the scanner's ImageAnalysis use case: it looks
 * for the page's corners in every frame (CloseUtil.detectQuadInFrame) and publishes, through the
 * ExecutorHolder, the found corners (null when none) to quadState, the frame's aspect ratio to
 * aspectState and the analysis time to analyzedAtState, as the scanner's camera screen does. The
 * frames are numbered with the ByteCounter, and a result is dropped when a newer frame's result
 * was already published.
 */
public final class CameraCallback implements ImageAnalysis.Analyzer {
    public final ByteCounter frames;
    public final ExecutorHolder publisher;
    public final Context context;
    public final MutableState quadState;
    public final MutableState aspectState;
    public final MutableState analyzedAtState;
    private long published;

    public CameraCallback(ByteCounter frames, ExecutorHolder publisher, Context context, MutableState quadState, MutableState aspectState, MutableState analyzedAtState) {
        this.frames = frames;
        this.publisher = publisher;
        this.context = context;
        this.quadState = quadState;
        this.aspectState = aspectState;
        this.analyzedAtState = analyzedAtState;
    }

    @Override
    public void analyze(ImageProxy frame) {
        long number = this.frames.next();
        Pair found;
        try {
            found = CloseUtil.detectQuadInFrame(frame);
        } finally {
            // The frame must be closed, or CameraX sends no further frames.
            frame.close();
        }
        long analyzedAt = System.currentTimeMillis();
        this.publisher.execute(this.context, () -> {
            synchronized (this) {
                if (number < this.published) {
                    return;
                }
                this.published = number;
                this.quadState.setValue(found.getFirst());
                this.aspectState.setValue(found.getSecond());
                this.analyzedAtState.setValue(analyzedAt);
            }
        });
    }
}
