package unnamed;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera viewfinder of the photo capture screen (ComposeScreenLambda kind 0). While active, a
 * CameraX PreviewView fills modifier and the back camera is bound to the screen's lifecycle with
 * the preview and the screen's ImageCapture (NavigationState), so the capture button can take the
 * picture; leaving the screen, or the preview being stopped, unbinds the camera. A stopped preview
 * leaves only the frame the modifier draws.
 */
public final class Controls {
    private Controls() {
    }

    public static void preview(Boolean active, NavigationState capture, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1502881637);
        int dirty = changed | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(capture) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            if (active) {
                composer.startReplaceableGroup(-1502880101);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                Function1 factory = viewContext -> {
                    PreviewView view = new PreviewView((Context) viewContext);
                    bind(context, owner, view, capture);
                    return view;
                };
                Function1 update = view -> Unit.INSTANCE;
                AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
                Function1 unbindOnDispose = scope -> new DisposableEffectResult() {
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
                    }
                };
                EffectsKt.DisposableEffect(capture, owner, unbindOnDispose, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1502860343);
                SpacerKt.Spacer(modifier, composer, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                preview(active, capture, modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** Binds the back camera with a preview into view and the capture use case, replacing what was bound. */
    private static void bind(Context context, LifecycleOwner owner, PreviewView view, NavigationState capture) {
        // The camera stand-in (stubs/CaptureCameraStandIn) has no viewfinder to bind.
        if (CaptureCameraStandIn.installed()) {
            return;
        }
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(view.getSurfaceProvider());
                provider.unbindAll();
                provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture.capture);
            } catch (Exception e) {
                Logger.log(LogLevel.AVISO, "Camara", "No se pudo abrir la cámara", e);
            }
        }, ContextCompat.getMainExecutor(context));
    }
}
