package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter: Column's remembered measure policy, ColumnKt.columnMeasurePolicy, under the name
 * RememberedStyle that the inlined Column blocks call (NAMES.md: RememberedStyle.columnPolicy,
 * .rememberStyle, .measurePolicy, .a). The first-commit copy of the library function (default policy
 * for Top/Start, otherwise a remembered one) is in librarycopy/RememberedStyle.java.
 */
public abstract class RememberedStyle {

    /** ColumnKt.columnMeasurePolicy under the short name AudioMessageContent's Column blocks call (NAMES.md: RememberedStyle.a). */
    public static final RememberedColumnStyle a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int i) {
        return new RememberedColumnStyle(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, i));
    }

    /** rememberStyle under the name the group chat body (MemberStatusScreen) calls, held as the RememberedValue it declares. */
    public static final RememberedValue measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int i) {
        return new RememberedValue(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, i));
    }

    /**
     * ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed): the
     * shared default policy for Arrangement.Top with Alignment.Start, otherwise one remembered per
     * arrangement and alignment.
     */
    public static final ColumnPolicy rememberStyle(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int i) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, i));
    }
}
