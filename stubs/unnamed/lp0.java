package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: two R8 outlines under the short name lp0 (PageContent), as ComposeOutlines has them: i is a
 * Spacer of the given height then stringResource(id); v opens a replace group with the key then a Spacer.
 */
public final class lp0 {
    private lp0() {
    }

    public static String i(float dp, int resId, Composer composer, Composer sameComposer, Modifier modifier) {
        return ComposeOutlines.spacerThenString(dp, resId, composer, sameComposer, modifier);
    }

    public static void v(float dp, int key, Composer composer, Composer sameComposer, Modifier modifier) {
        ComposeOutlines.groupThenSpacer(dp, key, composer, sameComposer, modifier);
    }
}
