package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: Arrangement.Top (c) and Arrangement.Start (a) under the short name ei (PageContent). */
public final class ei {
    private ei() {
    }

    /** Arrangement.Start. */
    public static final zh a = new zh(Arrangement.INSTANCE.getStart());
    /** Arrangement.Top. */
    public static final ai c = new ai(Arrangement.INSTANCE.getTop());
}
