package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgendaScreens.uppercaseLabel: composes it again with the same text,
 * highlighted flag and masks.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public TextContent(String text, boolean highlighted, int changed, int defaults) {
        this.text = text;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AgendaScreens.uppercaseLabel(text, highlighted, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
