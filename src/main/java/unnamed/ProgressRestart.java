package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.DetectionProgressView (kind 12, the only kind built). */
public final class ProgressRestart implements Function2 {
    public final Pair progress;
    public final int changed;
    public final byte kind;
    public ProgressRestart(Pair progress, int changed, byte kind) {
        this.progress = progress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.DetectionProgressView(progress, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
