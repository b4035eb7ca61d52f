package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: two R8 outlines of UiUtils' text rows (ComposeOutlines) under the name TextComposables that UiUtils uses. */
public final class TextComposables {
    private TextComposables() {
    }

    /** startReplaceGroup(key); stringResource(resId); endReplaceGroup(). */
    public static String stringResourceGroup(Composer composer, int key, int resId, Composer composer2, boolean unused) {
        return ComposeOutlines.groupedString(composer, key, resId, composer2, unused);
    }

    /** Ends the open row (node) or group, then a Spacer(modifier.height/width dp) as ComposeOutlines.endThenSpacer. */
    public static void endRowWithSpacer(Composer composer, boolean node, Modifier modifier, float dp, Composer composer2) {
        ComposeOutlines.endThenSpacer(composer, node, modifier, dp, composer2);
    }
}
