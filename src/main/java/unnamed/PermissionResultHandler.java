package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the camera permission request in CloseUtil.CameraPermissionSection (kind 3, the only
 * kind built): stores whether it was granted and marks that the user has been asked.
 */
public final class PermissionResultHandler implements Function1 {
    public final MutableState granted;
    public final MutableState requested;
    public final byte kind;

    public PermissionResultHandler(MutableState granted, MutableState requested, byte kind) {
        this.granted = granted;
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (this.kind != 3) {
            throw new IllegalStateException("PermissionResultHandler kind " + this.kind);
        }
        this.granted.setValue((Boolean) result);
        this.requested.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
