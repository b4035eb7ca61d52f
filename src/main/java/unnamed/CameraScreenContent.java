package unnamed;

import android.content.Context;
import androidx.camera.core.ImageCapture;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the scanner's camera (CloseUtil.CameraPermissionSection, called with the scaffold's
 * padding). Without the camera permission: the refusal text once asked, and a button to finish.
 * With it: the back camera's preview (ImageLoadTask kind 1: CameraPreviewBinder), bound to the
 * activity's lifecycle together with the photo use case (captureConfig) and an analyzer that looks
 * for the page in every frame (CameraCallback: CloseUtil.detectQuadInFrame on analysisExecutor:
 * detectedQuad, the frame's aspect ratio, and the analysis time in lastCaptureAt, which re-runs the
 * auto-capture check SyncCheckJob); the found corners over the preview (QuadOverlayView); a spinner
 * until the camera runs (viewfinderReady holds the bound camera, a Result) or while a page is
 * processed, and a notice when it could not be bound; and at the bottom the auto-capture switch, the shutter (one photo at a time, SyncTask
 * on cameraExecutor) and the button to the page list with the page count.
 */
public final class CameraScreenContent implements Function3 {
    public final MutableState hasCameraPermission;
    public final Function0 onFinish;
    public final MutableState permissionRequested;
    public final ExecutorService analysisExecutor;
    public final ImageCapture imageCapture;
    public final boolean processing;
    public final MutableState detectedQuad;
    public final MutableState lastAnalysisAt;
    public final MutableState cameraAspectRatio;
    public final MutableState capturedPreview;
    public final MutableState steady;
    public final MutableState pendingCapture;
    public final State latestQuad;
    public final ExecutorService cameraExecutor;
    public final Context context;
    public final State latestOnCapture;
    public final MutableState autoCaptureEnabled;
    public final MutableState viewfinderReady;
    public final int pageCount;
    public final Function0 onReview;

    public CameraScreenContent(MutableState hasCameraPermission, Function0 onFinish, MutableState permissionRequested, ExecutorService analysisExecutor, ImageCapture imageCapture, boolean processing, MutableState detectedQuad,
            MutableState lastAnalysisAt, MutableState cameraAspectRatio, MutableState capturedPreview, MutableState steady, MutableState pendingCapture, State latestQuad, ExecutorService cameraExecutor, Context context,
            State latestOnCapture, MutableState autoCaptureEnabled, MutableState viewfinderReady, int pageCount, Function0 onReview) {
        this.hasCameraPermission = hasCameraPermission;
        this.onFinish = onFinish;
        this.permissionRequested = permissionRequested;
        this.analysisExecutor = analysisExecutor;
        this.imageCapture = imageCapture;
        this.processing = processing;
        this.detectedQuad = detectedQuad;
        this.lastAnalysisAt = lastAnalysisAt;
        this.cameraAspectRatio = cameraAspectRatio;
        this.capturedPreview = capturedPreview;
        this.steady = steady;
        this.pendingCapture = pendingCapture;
        this.latestQuad = latestQuad;
        this.cameraExecutor = cameraExecutor;
        this.context = context;
        this.latestOnCapture = latestOnCapture;
        this.autoCaptureEnabled = autoCaptureEnabled;
        this.viewfinderReady = viewfinderReady;
        this.pageCount = pageCount;
        this.onReview = onReview;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier box = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
        if (!(Boolean) this.hasCameraPermission.getValue()) {
            ColumnKt.Column(box, Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), (Function3) (scope, c, ch) -> {
                Composer inner = (Composer) c;
                if ((Boolean) this.permissionRequested.getValue()) {
                    TextComposable.text(this.context.getString(es.cynovex.privchat.R.string.permission_camera_denied), null, 0xFFFFFFFFL << 32, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 0, 0, 262138);
                }
                ButtonKt.TextButton(this.onFinish, null, false, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_close), inner, 0, 510);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        }
        int accent = AppTheme.toArgb(ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
        BoxKt.Box(box, Alignment.Companion.getTopStart(), false, (Function3) (scope, c, ch) -> {
            Composer inner = (Composer) c;
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The viewfinder (ImageLoadTask kind 1): CameraPreviewBinder binds the preview, the photo
            // use case and the page analyzer (CameraCallback, publishing on the main thread) to the
            // back camera, and publishes the bound camera (a Result) to viewfinderReady, or null when
            // it could not be bound.
            Function1 preview = new ImageLoadTask(this.analysisExecutor, new ExecutorHolder(null), this.detectedQuad, this.cameraAspectRatio, this.lastAnalysisAt,
                    new NavigationState(this.imageCapture), this.viewfinderReady);
            AndroidView_androidKt.AndroidView(preview, fill, (Function1) view -> Unit.INSTANCE, inner, 0, 0);
            PointQuad quad = (PointQuad) this.detectedQuad.getValue();
            float aspect = ((Number) this.cameraAspectRatio.getValue()).floatValue();
            boolean isSteady = (Boolean) this.steady.getValue();
            Function1 overlay = viewContext -> new QuadOverlayView((Context) viewContext);
            Function1 update = view -> {
                ((QuadOverlayView) view).bind(quad, aspect, isSteady, accent);
                return Unit.INSTANCE;
            };
            AndroidView_androidKt.AndroidView(overlay, fill, update, inner, 0, 0);
            BoxScopeInstance box2 = BoxScopeInstance.INSTANCE;
            // A camera that could not be bound (CameraPreviewBinder published null) is said once.
            boolean failed = this.viewfinderReady.getValue() == null;
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Boolean.valueOf(failed), (Function2) (effectScope, continuation) -> {
                if (failed) {
                    android.widget.Toast.makeText(this.context, this.context.getString(es.cynovex.privchat.R.string.camera_unavailable), android.widget.Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }, inner, 0);
            if (!ready() || this.processing) {
                Widgets.circularProgress(box2.align(Modifier.Companion, Alignment.Companion.getCenter()), 0L, 0.0F, 0L, 0, 0.0F, inner, 0, 62);
            }
            Modifier bar = SizeModifiers.padding(box2.align(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getBottomCenter()), 16.0F);
            RowKt.Row(bar, Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), (Function3) (row, rc, rch) -> {
                controls((Composer) rc);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private void controls(Composer composer) {
        Function1 onAutoChange = checked -> {
            this.autoCaptureEnabled.setValue(checked);
            return Unit.INSTANCE;
        };
        SwitchKt.Switch((Boolean) this.autoCaptureEnabled.getValue(), onAutoChange, null, null, false, null, null, composer, 0, 116);
        Function0 shoot = () -> {
            if (!(Boolean) this.pendingCapture.getValue()) {
                this.pendingCapture.setValue(Boolean.TRUE);
                this.imageCapture.takePicture(this.cameraExecutor, new SyncTask(this.context, (PointQuad) this.latestQuad.getValue(), this.pendingCapture, this.latestOnCapture));
            }
            return Unit.INSTANCE;
        };
        boolean canShoot = ready() && !this.processing && !(Boolean) this.pendingCapture.getValue();
        IconButtonKt.FilledIconButton(shoot, SizeModifiers.size(Modifier.Companion, 72.0F), canShoot, null, null, null, (Function2) (c, ch) -> Unit.INSTANCE, composer, 0, 56);
        String review = this.context.getString(es.cynovex.privchat.R.string.common_button_done) + " (" + this.pageCount + ")";
        ButtonKt.Button(this.onReview, null, this.pageCount > 0, null, null, null, null, null, null, new LabelContent(review), composer, 0, 506);
    }

    /** Whether the camera is bound (CameraPreviewBinder published its Result). */
    private boolean ready() {
        return this.viewfinderReady.getValue() instanceof Result;
    }
}
