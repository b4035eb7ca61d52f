package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.CropScreen. */
public final class CropScreenRestart implements Function2 {
    public final QrScanResult page;
    public final PointQuad quad;
    public final Function1 onQuadChange;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final int changed;

    public CropScreenRestart(QrScanResult page, PointQuad quad, Function1 onQuadChange, Function0 onCancel, Function0 onConfirm, int changed) {
        this.page = page;
        this.quad = quad;
        this.onQuadChange = onQuadChange;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CloseUtil.CropScreen(page, quad, onQuadChange, onCancel, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
