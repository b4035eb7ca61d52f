package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Adapter: Compose's Box measure policy (maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)) under the short name rp.c (PageContent). */
public final class rp {
    private rp() {
    }

    public static ad2 c(Alignment alignment, boolean propagateMinConstraints) {
        return new ad2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
