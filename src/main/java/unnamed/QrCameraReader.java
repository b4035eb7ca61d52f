package unnamed;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back camera reading one QR code for the add-contact screen (ComposeBlockLambda3): binds a
 * preview and the app's QR analyzer (TaggedHolder tag 18: each frame's luminance plane through the
 * ZXing reader, retried inverted; a text found goes through TaskFunction kind 18 to the preview's
 * thread) to the screen's lifecycle, and on the first text found unbinds and hands it to onText.
 * When the camera cannot be bound (none on this device, CameraX failing), the camera stand-in
 * (QrCameraStandIn) may hand the analyzer its frames instead; without one the failure goes to
 * onFailure, on the main thread. One instance is remembered per screen; unbind also runs when the
 * user closes the reader.
 */
final class QrCameraReader {
    private ExecutorService executor;
    private ProcessCameraProvider provider;
    private Preview preview;
    private ImageAnalysis analysis;
    private volatile boolean done;

    /** Binds preview and analyzer for view; onText gets the decoded text once, onFailure why the camera could not run. */
    void bind(PreviewView view, LifecycleOwner owner, Function1 onText, Function1 onFailure) {
        Context context = view.getContext();
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            unbind();
            this.done = false;
            ExecutorService frames = Executors.newSingleThreadExecutor();
            this.executor = frames;
            Function1 first = text -> {
                if (!this.done) {
                    this.done = true;
                    unbind();
                    onText.invoke(text);
                }
                return Unit.INSTANCE;
            };
            ImageAnalysis.Analyzer analyzer = new TaggedHolder(new TaskFunction(view, first, (byte) 18));
            try {
                ProcessCameraProvider cameraProvider = future.get();
                Preview newPreview = new Preview.Builder().build();
                newPreview.setSurfaceProvider(view.getSurfaceProvider());
                ImageAnalysis newAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                newAnalysis.setAnalyzer(frames, analyzer);
                this.provider = cameraProvider;
                this.preview = newPreview;
                this.analysis = newAnalysis;
                cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, newPreview, newAnalysis);
            } catch (Exception e) {
                // No camera to bind (IllegalArgumentException), CameraX not started (its future's
                // failure) or refused (IllegalStateException).
                releaseCamera();
                if (QrCameraStandIn.start(frames, analyzer)) {
                    return;
                }
                unbind();
                Logger.log(LogLevel.AVISO, "Camara", "No se pudo abrir la camara para leer el QR", e);
                onFailure.invoke(e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /** Releases the camera use cases bound by bind and the analyzer's thread; nothing happens when none are bound. */
    void unbind() {
        releaseCamera();
        if (this.executor != null) {
            this.executor.shutdown();
            this.executor = null;
        }
    }

    private void releaseCamera() {
        if (this.provider != null) {
            this.provider.unbind(this.preview, this.analysis);
            this.provider = null;
            this.preview = null;
            this.analysis = null;
        }
    }
}
