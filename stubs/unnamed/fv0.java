package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: Modifier.background(color) (rectangle shape) under the short name fv0.n0, arguments (color, modifier) as PageContent passes them. */
public final class fv0 {
    private fv0() {
    }

    public static zg2 n0(long color, Modifier modifier) {
        return zg2.of(SizeModifiers.background(modifier, color, null));
    }
}
