package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The card composable that ComposableLambda kind 7 restarts (a CardData, an action and three
 * click actions). Its body is not in the recovered tree (only its restart lambda is), so it fails
 * loudly instead of drawing something made up.
 */
public final class CardContent {
    private CardContent() {
    }

    public static void e(CardData card, Function2 onAction, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Composer composer, int changed) {
        throw new IllegalStateException("CardContent.e: body not in the recovered tree");
    }
}
