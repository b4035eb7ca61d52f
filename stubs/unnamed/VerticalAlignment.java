package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: a Row's vertical alignment (Alignment.Vertical) under the declared type VerticalAlignment that UiUtils uses; the policy factories unwrap it. */
public final class VerticalAlignment {
    public final Alignment.Vertical alignment;

    public VerticalAlignment(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }
}
