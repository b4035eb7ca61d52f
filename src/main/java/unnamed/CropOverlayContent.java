package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of CloseUtil.CropPreview's BoxWithConstraints: the page with its draggable crop corners
 * (CropQuadView), filling the box. The view reads the latest corners and onQuadChange through the
 * updated states, so a drag in progress always works on current values.
 */
public final class CropOverlayContent implements Function3 {
    public final ImageBitmap bitmap;
    public final State latestQuad;
    public final State latestOnQuadChange;
    public final PointQuad quad;
    public final long primary;

    public CropOverlayContent(ImageBitmap bitmap, State latestQuad, State latestOnQuadChange, PointQuad quad, long primary) {
        this.bitmap = bitmap;
        this.latestQuad = latestQuad;
        this.latestOnQuadChange = latestOnQuadChange;
        this.quad = quad;
        this.primary = primary;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 17) != 16, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int argb = AppTheme.toArgb(this.primary);
        Function1 factory = context -> new CropQuadView((android.content.Context) context);
        Function1 update = view -> {
            ((CropQuadView) view).bind(AndroidImageBitmap_androidKt.asAndroidBitmap(this.bitmap), this.quad, argb, this.latestQuad, this.latestOnQuadChange);
            return Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(factory, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), update, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
