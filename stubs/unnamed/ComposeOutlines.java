// Adapter under the name the code uses: ComposeOutlines - the R8 outlines of the compiled app (static helpers that
// R8 cut out of recurring instruction runs; their bodies were lost) rewritten on the real Compose API:
// a string resource read inside a replace group, a Spacer followed by a string or state read, a group end plus Spacer.
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** Spacer(Modifier.height(dp)) - every outline's spacer stands in a Column. */
    private static void spacer(Modifier m, float dp, Composer c) {
        SpacerKt.Spacer(SizeModifiers.height(m, dp), c, 0);
    }

    /** c.startReplaceGroup(key); s = stringResource(resId); c.endReplaceGroup(); return s. {@code unused} is always false. */
    public static String groupedString(Composer c, int key, int resId, Composer c2, boolean unused) {
        c.startReplaceGroup(key);
        String s = StringResources_androidKt.stringResource(resId, c2, 0);
        c.endReplaceGroup();
        return s;
    }

    /** Spacer(Modifier.height(dp)), then stringResource(resId). */
    public static String spacerThenString(float dp, int resId, Composer c, Composer c2, Modifier m) {
        spacer(m, dp, c);
        return StringResources_androidKt.stringResource(resId, c2, 0);
    }

    /** c.startReplaceGroup(key), then Spacer(Modifier.height(dp)); the caller closes the group later. */
    public static void groupThenSpacer(float dp, int key, Composer c, Composer c2, Modifier m) {
        c.startReplaceGroup(key);
        spacer(m, dp, c2);
    }

    /**
     * Ends what the caller opened just before - node ? c.endNode() : c.endMovableGroup() (every false site closes a
     * startMovableGroup) - then Spacer(Modifier.height(dp)).
     */
    public static void endThenSpacer(Composer c, boolean node, Modifier m, float dp, Composer c2) {
        if (node) {
            c.endNode();
        } else {
            c.endMovableGroup();
        }
        spacer(m, dp, c2);
    }

    /** Spacer(Modifier.height(dp)), then state.getValue(). */
    public static Object spacerThenValue(Modifier m, float dp, Composer c, State<?> state) {
        spacer(m, dp, c);
        return state.getValue();
    }
}
