package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed labels of ComposeLambda's forms: the connection diagnostics (kind 11: the check button and
 * its two fields), the group-creation name field (kind 12) and the confirm button of a selection
 * dialog (kind 22).
 */
@SuppressWarnings("rawtypes")
public final class ComposeParts {
    private ComposeParts() {
    }

    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 statsButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1545276312, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.diagnostics_run)::invoke);
    public static final Function2 firstFieldLabel = ComposableLambdaKt.composableLambdaInstance(1032583177, false, new TextSlot(es.cynovex.privchat.R.string.diagnostics_contact_label));
    public static final Function2 secondFieldLabel = ComposableLambdaKt.composableLambdaInstance(-1736330402, false, new TextSlot(es.cynovex.privchat.R.string.diagnostics_message_label));
    public static final Function2 nameFieldLabel = ComposableLambdaKt.composableLambdaInstance(651210779, false, new TextSlot(es.cynovex.privchat.R.string.group_create_name_label));
    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 confirmButtonLabel = ComposableLambdaKt.composableLambdaInstance(-318705651, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_confirm)::invoke);
}
