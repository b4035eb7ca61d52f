package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed labels of ComposeLambda: the caption field under a picked image (kind 18) and the button
 * that picks one entry of a list (kind 19).
 */
@SuppressWarnings("rawtypes")
public final class LabelParts {
    private LabelParts() {
    }

    public static final Function2 captionLabel = ComposableLambdaKt.composableLambdaInstance(-962187130, false, new TextSlot(es.cynovex.privchat.R.string.create_reel_caption_label));
    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 actionContent = ComposableLambdaKt.composableLambdaInstance(412830297, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_choose)::invoke);
}
