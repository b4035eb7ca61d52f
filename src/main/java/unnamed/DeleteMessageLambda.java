package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of the delete dialog of AgendaScreens.agendaScreen (kind 0): for a repeating entry it
 * asks whether to delete only this time or every repetition, otherwise it says the entry leaves
 * the agenda.
 */
public final class DeleteMessageLambda implements Function2 {
    public final byte kind;
    public final boolean recurring;

    public DeleteMessageLambda(byte kind, boolean recurring) {
        this.kind = kind;
        this.recurring = recurring;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = StringResources_androidKt.stringResource(recurring ? R.string.agenda_delete_recurring_message : R.string.agenda_delete_message, composer, 0);
            TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
