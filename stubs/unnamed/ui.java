package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Adapter: LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) under the short name ui.g (PageContent), through ComposeHelpers2.renderItems. */
public final class ui {
    private ui() {
    }

    public static void g(Modifier modifier, LazyListState state, js2 contentPadding, ci verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        ComposeHelpers2.renderItems(modifier, state, contentPadding.values, verticalArrangement.arrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
