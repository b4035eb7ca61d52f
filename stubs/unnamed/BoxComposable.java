package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: foundation's content-less Box(modifier) under the name BoxComposable.a (NAMES.md 527; AudioMessageContent's recording dot). */
public final class BoxComposable {
    private BoxComposable() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
