package unnamed;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

/**
 * The back camera reading one QR code for the add-contact screen (ComposeBlockLambda3): binds a
 * preview and an analyzer to the screen's lifecycle, decodes every frame's luminance plane with
 * the ZXing reader (Codec2, retried inverted as the camera's QR analyzer does), and on the first
 * text found unbinds and hands the text to onText on the main thread. One instance is remembered
 * per screen; unbind also runs when the user closes the reader.
 */
final class QrCameraReader {
    private final Codec2 decoder = new Codec2((byte) 8);
    private ExecutorService executor;
    private ProcessCameraProvider provider;
    private Preview preview;
    private ImageAnalysis analysis;
    private volatile boolean done;

    /** Binds preview and analyzer for view; onText gets the decoded text once. */
    void bind(PreviewView view, LifecycleOwner owner, Function1 onText) {
        Context context = view.getContext();
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            ProcessCameraProvider cameraProvider;
            try {
                cameraProvider = future.get();
            } catch (Exception e) {
                return;
            }
            unbind();
            this.done = false;
            this.executor = Executors.newSingleThreadExecutor();
            Preview newPreview = new Preview.Builder().build();
            newPreview.setSurfaceProvider(view.getSurfaceProvider());
            ImageAnalysis newAnalysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            newAnalysis.setAnalyzer(this.executor, frame -> {
                String text;
                try {
                    text = this.done ? null : decode(frame);
                } finally {
                    frame.close();
                }
                if (text != null) {
                    this.done = true;
                    ContextCompat.getMainExecutor(context).execute(() -> {
                        unbind();
                        onText.invoke(text);
                    });
                }
            });
            this.provider = cameraProvider;
            this.preview = newPreview;
            this.analysis = newAnalysis;
            cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, newPreview, newAnalysis);
        }, ContextCompat.getMainExecutor(context));
    }

    /** Releases the camera use cases bound by bind; nothing happens when none are bound. */
    void unbind() {
        if (this.provider != null) {
            this.provider.unbind(this.preview, this.analysis);
            this.provider = null;
            this.preview = null;
            this.analysis = null;
        }
        if (this.executor != null) {
            this.executor.shutdown();
            this.executor = null;
        }
    }

    /** The QR text in the frame's first plane (rows packed tightly), or null when none is found. */
    private String decode(ImageProxy frame) {
        ImageProxy.PlaneProxy plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        int width = frame.getWidth();
        int height = frame.getHeight();
        int rowStride = plane.getRowStride();
        if (rowStride != width) {
            byte[] packed = new byte[width * height];
            for (int row = 0; row < height; row++) {
                System.arraycopy(bytes, row * rowStride, packed, row * width, width);
            }
            bytes = packed;
        }
        String text = this.decoder.decode(bytes, width, height, false);
        return text != null ? text : this.decoder.decode(bytes, width, height, true);
    }
}
