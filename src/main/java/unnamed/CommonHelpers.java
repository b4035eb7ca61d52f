package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The "Guardar" button content of ComposeLambda's group field editor (kind 15). */
@SuppressWarnings("rawtypes")
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static final Function3 saveButtonContent = ComposableLambdaKt.composableLambdaInstance(1902714385, false, new TextSlot(es.cynovex.privchat.R.string.common_button_save));
}
