package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The done checkbox of an agenda row (AgendaScreens.eventItem, kind 1): marks the entry done or
 * not done through ActionSet.setDone, with the occurrence's epoch day for a repeating item (null
 * for a single one).
 */
public final class EventToggleCallback implements Function1 {
    public final AgendaEntry entry;
    public final ActionSet actions;
    public final byte kind;

    public EventToggleCallback(AgendaEntry entry, ActionSet actions, byte kind) {
        this.entry = entry;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        CalendarDate occurrence = entry.occurrence;
        actions.setDone.invoke(entry.messageId, (Boolean) checked, occurrence != null ? occurrence.toEpochDay() : null);
        return Unit.INSTANCE;
    }
}
