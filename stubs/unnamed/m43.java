package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Adapter: Alignment.Companion's values and BoxScope under the short name m43 (PageContent):
 * p Start, m CenterVertically, l Top, b TopStart, k BottomEnd (NAMES.md); w the box scope, whose
 * e(modifier, alignment) is BoxScope's Modifier.align(alignment).
 */
public final class m43 {
    /** Alignment.Start. */
    public static final ro p = new ro(Alignment.Companion.getStart());
    /** Alignment.CenterVertically. */
    public static final so m = new so(Alignment.Companion.getCenterVertically());
    /** Alignment.Top. */
    public static final so l = new so(Alignment.Companion.getTop());
    /** Alignment.TopStart. */
    public static final Alignment b = Alignment.Companion.getTopStart();
    /** Alignment.BottomEnd. */
    public static final Alignment k = Alignment.Companion.getBottomEnd();
    /** BoxScopeInstance. */
    public static final m43 w = new m43();

    private m43() {
    }

    /** BoxScope's Modifier.align(alignment). */
    public zg2 e(Modifier modifier, Alignment alignment) {
        return zg2.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
