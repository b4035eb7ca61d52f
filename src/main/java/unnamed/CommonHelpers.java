package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** The "Guardar" button content of ComposeLambda's group field editor (kind 15). */
@SuppressWarnings("rawtypes")
public final class CommonHelpers {
    private CommonHelpers() {
    }

    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 saveButtonContent = ComposableLambdaKt.composableLambdaInstance(1902714385, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_save)::invoke);
}
