package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Members under the short name ju1: g is the "more options" menu button (ThemedContentFunction); b is AnimatedVisibility(visible, modifier,
 * enter, exit, label, content) (through UiUtils.animatedVisibility); S is the remembered current time in
 * epoch seconds (TimeTicker.rememberNowSeconds), the threshold of the chat's expiring-message check.
 */
public final class ju1 {
    private ju1() {
    }

    public static void b(boolean visible, Modifier modifier, a41 enter, o71 exit, String label, Function3 content, Composer composer,
            int changed) {
        UiUtils.animatedVisibility(visible, modifier, enter.transition, exit.transition, label, content, composer, changed);
    }

    public static double S(Composer composer) {
        return TimeTicker.rememberNowSeconds(composer);
    }

    /** g is the "more options" menu button (ThemedContentFunction), as UiUtils.renderSecondaryContainer draws it. */
    public static void g(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        UiUtils.renderSecondaryContainer(onClick, composer, changed);
    }
}
