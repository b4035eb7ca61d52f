package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Helper under the name the group chat body (MemberStatusScreen) calls: ChecklistComposables.tagged is
 * ModifierExtensions.withTag (the list, or its empty state, tagged with the screen's tag), kept as the
 * ModifierChain its Layout blocks declare.
 */
public final class ChecklistComposables {
    private ChecklistComposables() {
    }

    /** modifier.testTag(tag); a null tag leaves the modifier as it is. */
    public static ModifierChain tagged(Modifier modifier, String tag, Composer composer) {
        return ModifierChain.of(ModifierExtensions.withTag(modifier, tag, composer));
    }
}
