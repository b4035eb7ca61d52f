package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: a Column's horizontal alignment (Alignment.Horizontal) under the declared type HorizontalAlignment that UiUtils uses; the policy factories unwrap it. */
public final class HorizontalAlignment {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
