package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Adapter: Compose's rowMeasurePolicy(arrangement, alignment) under the short name la3.a (PageContent). */
public final class la3 {
    private la3() {
    }

    public static ma3 a(zh arrangement, so alignment, Composer composer, int changed) {
        return new ma3(RowKt.rowMeasurePolicy(arrangement.value, alignment.value, composer, changed));
    }
}
