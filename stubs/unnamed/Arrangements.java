package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: the default arrangements under the names Arrangements.columnTop / rowStart that the inlined
 * Column and Row blocks read (NAMES.md 2a; MemberStatusScreen).
 */
public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Top. */
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    /** Arrangement.Start. */
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
}
