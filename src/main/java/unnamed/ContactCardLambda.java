package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button contents of a contact's profile, chosen by kind. Kind 5 (ComposeScreenLambda kind 1) is
 * the button under the invitation code: "Copiar invitación".
 */
@SuppressWarnings("rawtypes")
public final class ContactCardLambda implements Function3 {
    public final Contact contact;
    public final byte kind;

    public ContactCardLambda(Contact contact, byte kind) {
        this.contact = contact;
        this.kind = kind;
    }

    /** As button content: (row scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind != 5) {
            throw new IllegalStateException("kind " + kind);
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String label = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.contact_profile_copy_invite, composer, 0);
            TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
