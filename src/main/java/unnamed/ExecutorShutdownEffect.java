package unnamed;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect of CloseUtil.CameraPermissionSection (kind 13, the only kind built): when the
 * scanner's camera leaves the screen, the camera use cases are unbound and the capture and analysis
 * executors shut down.
 */
public final class ExecutorShutdownEffect implements Function1 {
    public final ExecutorService cameraExecutor;
    public final ExecutorService analysisExecutor;
    public final Context context;
    public final byte kind;

    public ExecutorShutdownEffect(ExecutorService cameraExecutor, ExecutorService analysisExecutor, Context context, byte kind) {
        this.cameraExecutor = cameraExecutor;
        this.analysisExecutor = analysisExecutor;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
                future.addListener(() -> {
                    try {
                        future.get().unbindAll();
                    } catch (Exception ignored) {
                        // No provider means nothing is bound.
                    }
                }, ContextCompat.getMainExecutor(context));
                cameraExecutor.shutdown();
                analysisExecutor.shutdown();
            }
        };
    }
}
