package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The "Editar" button content of ComposeLambda kind 7. */
@SuppressWarnings("rawtypes")
public final class MiscParts {
    private MiscParts() {
    }

    public static final Function3 editContent = ComposableLambdaKt.composableLambdaInstance(-1410322718, false, new TextSlot(es.cynovex.privchat.R.string.common_button_edit));
}
