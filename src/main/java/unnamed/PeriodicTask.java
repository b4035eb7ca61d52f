/*
 * Invoked with a Composer and an Integer, it draws one label by passing mimeType, mode and data to
 * UiUtils.renderLabel with flags from updateChangedFlags(1). The constructor narrows mode to a
 * byte, so 300 becomes 44, and drops its last int argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PeriodicTask implements Function2 {
    public final String mimeType;
    public final byte mode;
    public final long data;

    public PeriodicTask(long data, String mimeType, int mode, int i) {
        this.mimeType = mimeType;
        this.mode = (byte) mode;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        UiUtils.renderLabel(mimeType, mode, data, composer, i);
        return Unit.INSTANCE;
    }
}
