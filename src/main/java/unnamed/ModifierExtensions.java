package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Modifier helper of the channel screen (ThreadBodyLambda): tags the post list (or its empty
 * indicator) with the screen's tag so it can be found in the semantics tree.
 */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** modifier.testTag(tag); a null tag leaves the modifier as it is. */
    public static Modifier withTag(Modifier modifier, String tag, Composer composer) {
        return tag == null ? modifier : TestTagKt.testTag(modifier, tag);
    }
}
