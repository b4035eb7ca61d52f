package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recompose block of AppUtilsKt2.PreferenceMinutesPicker (kind 2, the only kind built). */
public final class ScopeLambda implements Function2 {
    public final int changed;
    public final byte kind;

    public ScopeLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtilsKt2.PreferenceMinutesPicker(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
