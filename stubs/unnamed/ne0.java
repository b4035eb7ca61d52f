package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** Adapter: Compose's columnMeasurePolicy(arrangement, alignment) under the short name ne0.a (PageContent). */
public final class ne0 {
    private ne0() {
    }

    public static oe0 a(ai arrangement, ro alignment, Composer composer, int changed) {
        return new oe0(ColumnKt.columnMeasurePolicy(arrangement.value, alignment.value, composer, changed));
    }
}
