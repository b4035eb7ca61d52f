package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: Compose's materializeModifier(composer, modifier) under the short name ds0.t (PageContent's Layout blocks). */
public final class ds0 {
    private ds0() {
    }

    public static zg2 t(Composer composer, Modifier modifier) {
        return zg2.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
