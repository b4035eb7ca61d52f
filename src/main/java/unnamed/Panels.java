package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The panel that ComposeLambda kind 26 restarts (its only user; nothing in the tree builds that
 * kind), a plain reading since its body is nowhere in the tree: a column in the given modifier that
 * runs the content in its ColumnScope. The nearby panel's state is passed through unread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Panels {
    private Panels() {
    }

    public static void panel(PanelState state, Modifier modifier, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(-500505026);
        ComposableLambdaUi.column(composer, modifier, () -> content.invoke(ColumnScopeInstance.INSTANCE, composer, 0));
        composer.endReplaceGroup();
    }
}
