package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: BoxKt.maybeCachedBoxMeasurePolicy under the name BoxPolicies.box that the inlined Box
 * blocks call (NAMES.md 2a; MemberStatusScreen's list and empty-state boxes).
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), held as a MeasureHelper. */
    public static MeasureHelper box(Alignment alignment, boolean propagateMinConstraints) {
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
        return () -> policy;
    }
}
