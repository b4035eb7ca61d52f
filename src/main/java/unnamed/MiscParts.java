package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The "Editar" button content of ComposeLambda kind 7, and the scrolling container of its kind 4. */
@SuppressWarnings("rawtypes")
public final class MiscParts {
    private MiscParts() {
    }

    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 editContent = ComposableLambdaKt.composableLambdaInstance(-1410322718, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_edit)::invoke);

    /**
     * The container that ComposeLambda kind 4 restarts (its only user; nothing in the tree builds
     * that kind), a plain reading since its body is nowhere in the tree: a box in the given modifier
     * that scrolls its content vertically, keeping the position in the state.
     */
    public static void container(androidx.compose.ui.Modifier modifier, ContainerState state, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1410322800);
        androidx.compose.ui.Modifier scrolling = androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state.scroll, true, null, false);
        ComposableLambdaUi.layout(composer, scrolling,
                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false),
                () -> content.invoke(composer, 0));
        composer.endReplaceGroup();
    }
}
