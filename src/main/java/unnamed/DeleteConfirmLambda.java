package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two buttons of the delete dialog of AgendaScreens.agendaScreen; the constructor's argument
 * order tells them apart. The confirm button (actions first) deletes only this occurrence of a
 * repeating entry ("Solo esta vez", ActionSet.deleteOccurrence) or else the entry ("Eliminar",
 * ActionSet.delete). The dismiss button (recurring first) deletes every occurrence of a repeating
 * entry ("Todas las repeticiones") or else only closes ("Cancelar"). Both close the dialog.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the dialog's confirmButton and dismissButton slots are Function2s.
public final class DeleteConfirmLambda extends kotlin.jvm.internal.Lambda implements Function2, Function0 {
    public final ActionSet actions;
    public final AgendaEntry entry;
    public final MutableState deleteState;
    public final boolean recurring;
    public final boolean confirm;

    public DeleteConfirmLambda(ActionSet actions, AgendaEntry entry, MutableState deleteState, boolean recurring) {
        super(2);
        this.actions = actions;
        this.entry = entry;
        this.deleteState = deleteState;
        this.recurring = recurring;
        this.confirm = true;
    }

    public DeleteConfirmLambda(boolean recurring, ActionSet actions, AgendaEntry entry, MutableState deleteState) {
        super(2);
        this.actions = actions;
        this.entry = entry;
        this.deleteState = deleteState;
        this.recurring = recurring;
        this.confirm = false;
    }

    /**
     * The group chat's delete confirmations (ChatComponents.showGroupChat): kind 23 deletes the
     * message for all members, kind 24 for this device only. Set only by the constructor below.
     */
    public Function1 onDelete;
    public MessageUi message;

    public DeleteConfirmLambda(Function1 onDelete, MessageUi message, MutableState deleteState, byte kind) {
        super(2);
        this.actions = null;
        this.entry = null;
        this.deleteState = deleteState;
        this.recurring = false;
        this.confirm = true;
        this.onDelete = onDelete;
        this.message = message;
    }

    /** The button's click. */
    @Override
    public Object invoke() {
        if (onDelete != null) {
            // the group chat's confirm: the message goes to the callback and the dialog closes
            onDelete.invoke(message);
            deleteState.setValue(null);
            return Unit.INSTANCE;
        }
        if (confirm) {
            if (recurring) {
                actions.deleteOccurrence.invoke(entry.messageId, entry.occurrence);
            } else {
                actions.delete.invoke(entry.messageId);
            }
        } else if (recurring) {
            actions.delete.invoke(entry.messageId);
        }
        deleteState.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int label = confirm
                    ? (recurring ? R.string.agenda_apply_this_only : R.string.common_button_delete)
                    : (recurring ? R.string.agenda_apply_all_occurrences : R.string.common_button_cancel);
            ButtonKt.TextButton(this, null, false, null, null, null, null, null, null,
                    // A Function3 of its own for Kotlin's arity check: LabelContent, also a Function2, counts as arity 2.
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1032640180, true, (Function3) new LabelContent(LabelContent.STRING_RES, label)::invoke, composer, 54),
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
