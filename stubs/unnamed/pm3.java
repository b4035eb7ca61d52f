package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Adapter: the size modifiers under the short name pm3 (PageContent): c fillMaxSize, e fillMaxWidth, o width(dp). */
public final class pm3 {
    private pm3() {
    }

    /** Modifier.fillMaxSize(). */
    public static zg2 c(Modifier modifier) {
        return zg2.of(SizeKt.fillMaxSize(modifier, 1.0f));
    }

    /** Modifier.fillMaxWidth(). */
    public static zg2 e(Modifier modifier) {
        return zg2.of(SizeKt.fillMaxWidth(modifier, 1.0f));
    }

    /** Modifier.width(dp). */
    public static zg2 o(Modifier modifier, float dp) {
        return zg2.of(SizeModifiers.width(modifier, dp));
    }
}
