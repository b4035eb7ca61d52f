package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: a Row's horizontal arrangement (Arrangement.Horizontal) under the declared type HorizontalArrangement that UiUtils uses; the policy factories unwrap it. */
public final class HorizontalArrangement {
    public final Arrangement.Horizontal arrangement;

    public HorizontalArrangement(Arrangement.Horizontal arrangement) {
        this.arrangement = arrangement;
    }
}
