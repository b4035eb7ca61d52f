package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The composable that ComposableLambda kind 14 restarts: a (GlobalConfig, three actions,
 * modifier) block. Its body is not in the recovered tree (only its restart lambda, kind 14, is), so it fails
 * loudly instead of drawing something made up.
 */
public final class Maps {
    private Maps() {
    }

    public static void a(GlobalConfig config, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("Maps.a: body not in the recovered tree");
    }
}
