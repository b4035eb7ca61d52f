package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.DocumentScannerScreen (kind 3, the only kind built). */
public final class ScannerScreenRestart implements Function2 {
    public final Function2 onSaved;
    public final Function0 onBack;
    public final int changed;
    public final byte kind;
    public ScannerScreenRestart(Function2 onSaved, Function0 onBack, int changed, byte kind) {
        this.onSaved = onSaved;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CloseUtil.DocumentScannerScreen(flags, (Composer) composer, onBack, onSaved);
        return Unit.INSTANCE;
    }
}
