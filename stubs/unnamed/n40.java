package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Adapter: material3 TextButton(onClick, modifier, enabled, ..., content) under the short name n40.r (PageContent), as CardComposables.r. */
public final class n40 {
    private n40() {
    }

    public static void r(Function0 onClick, Modifier modifier, boolean enabled, Object style1, Object style2, Object style3,
            Object content, Composer composer, int changed, int defaults) {
        CardComposables.r(onClick, modifier, enabled, style1, style2, style3, content, composer, changed, defaults);
    }
}
