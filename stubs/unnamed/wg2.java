package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: the empty Modifier (Modifier.Companion) under the short name wg2.a, the base modifier of PageContent. */
public final class wg2 extends DelegatingModifier implements zg2 {
    /** Modifier.Companion. */
    public static final wg2 a = new wg2(Modifier.Companion);

    private wg2(Modifier modifier) {
        super(modifier);
    }
}
