package unnamed;

import es.cynovex.privchat.R;
import kotlin.jvm.functions.Function3;

/**
 * Shared composable contents. emptyModifier is the label of the confirm TextButton that
 * ActionLambda2 (its only user) composes: the "accept" text.
 */
public final class ComposeLambdas {
    public static final Function3 emptyModifier = new LabelContent(LabelContent.STRING_RES, R.string.common_button_accept);

    private ComposeLambdas() {
    }
}
