package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter: RowKt.rowMeasurePolicy under the name RowLayoutFactory.create that the inlined Row blocks
 * call (NAMES.md 2a; MemberStatusScreen's bars).
 */
public final class RowLayoutFactory {
    private RowLayoutFactory() {
    }

    /** create under the short name AudioMessageContent's Row blocks call (NAMES.md: RowLayoutFactory.a). */
    public static RowLayout a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static RowLayout create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowLayout(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
