package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recompose block of CloseUtil.CameraPermissionSection. */
public final class CameraPermissionSectionRestart implements Function2 {
    public final int tabIndex;
    public final Function3 state;
    public final boolean tabsVisible;
    public final Function0 onRequestCameraPermission;
    public final Function0 onPickPdf;
    public final Function0 onFlipCamera;
    public final int changed;
    public CameraPermissionSectionRestart(int tabIndex, Function3 state, boolean tabsVisible, Function0 onRequestCameraPermission, Function0 onPickPdf, Function0 onFlipCamera, int changed) {
        this.tabIndex = tabIndex;
        this.state = state;
        this.tabsVisible = tabsVisible;
        this.onRequestCameraPermission = onRequestCameraPermission;
        this.onPickPdf = onPickPdf;
        this.onFlipCamera = onFlipCamera;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.CameraPermissionSection(tabIndex, state, tabsVisible, onRequestCameraPermission, onPickPdf, onFlipCamera, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
