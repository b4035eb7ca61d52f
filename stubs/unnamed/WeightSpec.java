package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter: RowScope's Modifier.weight(weight, fill) under the name WeightSpec that UiUtils builds (new WeightSpec(1f, true)). */
public final class WeightSpec extends DelegatingModifier {
    public WeightSpec(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
