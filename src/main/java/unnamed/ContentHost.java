package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * What ComposableLambda's default kind draws after its content inside the same box, given the
 * click action. Its body is not in the recovered tree, so it fails loudly instead of drawing
 * something made up.
 */
public final class ContentHost {
    public final void b(Function0 onClick, Composer composer, int changed) {
        throw new IllegalStateException("ContentHost.b: body not in the recovered tree");
    }
}
