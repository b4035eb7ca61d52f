package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.CropPreview (kind 16, the only kind built). */
public final class RestartLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final ImageBitmap bitmap;
    public final PointQuad quad;
    public final Function1 onQuadChange;
    public final Modifier modifier;
    public RestartLambda(byte kind, int changed, ImageBitmap bitmap, PointQuad quad, Function1 onQuadChange, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.bitmap = bitmap;
        this.quad = quad;
        this.onQuadChange = onQuadChange;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.CropPreview(bitmap, quad, onQuadChange, modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
