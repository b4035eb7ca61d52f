package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Adapter: the padding modifiers under the short name qf4 (PageContent): Q by PaddingValues, S horizontal/vertical, R all sides (dp). */
public final class qf4 {
    private qf4() {
    }

    /** Modifier.padding(paddingValues). */
    public static zg2 Q(Modifier modifier, PaddingValues padding) {
        return zg2.of(PaddingKt.padding(modifier, padding));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static zg2 S(Modifier modifier, float horizontal, float vertical) {
        return zg2.of(SizeModifiers.padding(modifier, horizontal, vertical));
    }

    /** Modifier.padding(all). */
    public static zg2 R(Modifier modifier, float all) {
        return zg2.of(SizeModifiers.padding(modifier, all));
    }
}
