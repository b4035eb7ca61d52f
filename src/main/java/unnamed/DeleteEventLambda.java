package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The delete button of the event editor for an existing entry (AgendaScreens.agendaScreen,
 * kind 0): deletes the entry's item through ActionSet.delete.
 */
public final class DeleteEventLambda implements Function0 {
    public final ActionSet actions;
    public final AgendaEntry entry;
    public final byte kind;

    public DeleteEventLambda(ActionSet actions, AgendaEntry entry, byte kind) {
        this.actions = actions;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.delete.invoke(entry.messageId);
        return Unit.INSTANCE;
    }
}
