package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Adapter: Modifier.weight(weight, fill) of a Row or Column child under the short name yy1 that
 * PageContent builds (new yy1(1f, true)); both scopes make the same layout-weight element.
 */
public final class yy1 extends DelegatingModifier implements zg2 {
    public yy1(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
