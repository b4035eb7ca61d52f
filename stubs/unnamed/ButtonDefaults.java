package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The two app members that ComposableLambda reads under the name ButtonDefaults (not material3's
 * ButtonDefaults): M0, the composable singleton that labels the greeting button of kind 8 (body
 * in LambdaSingletons, kind 4, not in the recovered tree; the group key is the hash of this
 * name), and K, the modifier of the box of the default kind, built from a remembered one-argument
 * callback (ActionCallbackLambda kind 28). K's body is not in the recovered tree either, so it
 * fails loudly instead of returning a made-up modifier.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static final ComposableLambda M0 = ComposableLambdaKt.composableLambdaInstance("ButtonDefaults.M0".hashCode(), false, new LambdaSingletons((byte) 4));

    public static Modifier K(Modifier modifier, Function1 callback) {
        throw new IllegalStateException("ButtonDefaults.K: body not in the recovered tree");
    }
}
