package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Adapter: RowScope's Modifier.weight(weight, fill) under the name FractionalModifier that the group
 * chat body (MemberStatusScreen) builds for the text column of its bars (new FractionalModifier(1f, true)).
 */
public final class FractionalModifier extends DelegatingModifier implements ModifierChain {
    public FractionalModifier(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }

    @Override
    public ModifierChain then(Modifier other) {
        return ModifierChain.of(modifier.then(other));
    }
}
