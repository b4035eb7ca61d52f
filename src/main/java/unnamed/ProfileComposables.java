package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Button labels of the contact profile (ComposeScreenLambda kind 1): the button that opens the
 * rename dialog, the one under the contact's address, and the one only verified contacts get.
 */
@SuppressWarnings("rawtypes")
public final class ProfileComposables {
    private ProfileComposables() {
    }

    // Function3s of their own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 dialogButtonContent = ComposableLambdaKt.composableLambdaInstance(598733050, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.contact_profile_rename)::invoke);
    public static final Function3 emailButtonContent = ComposableLambdaKt.composableLambdaInstance(598737468, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.contact_profile_copy_address)::invoke);
    public static final Function3 verifiedButtonContent = ComposableLambdaKt.composableLambdaInstance(598741886, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.contact_profile_open_chat)::invoke);
}
