package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * The agenda item under the name the agenda screens use (AgendaScreens, ScopedCallback,
 * AgendaEntry.item): every agenda item is built as one, so the screens take any item. All fields
 * and behaviour are AgendaItem's; the screens read them as start, recurrence, zoneId, colorIndex,
 * order and reminderAt.
 *
 * ChatEngine and DispatchTask3 use the name ContactRow for a stored contact (peerId, name,
 * identityKey ...): that is StoredContact, not this class.
 */
public final class ContactRow extends AgendaItem {
    public ContactRow(String msgId, ItemType type, boolean allDay, DateLimit time, String zone, Integer durationMin, RecurrenceRule rule,
            Set exceptions, List reminders, Double next, Double notifiedAt, Double postponedAt, Double doneAt, CalendarDate doneUntil,
            int labelId) {
        super(msgId, type, allDay, time, zone, durationMin, rule, exceptions, reminders, next, notifiedAt, postponedAt, doneAt,
                doneUntil, labelId);
    }

    /**
     * The Kotlin constructor with defaults as the agenda screens call it (a fresh item for an entry
     * that has none). Bit i of mask (field i in AgendaItem's order) takes the default: false, null,
     * no exceptions, no reminders, colour 0. doneAt and doneUntil are always null here.
     */
    public ContactRow(String msgId, ItemType type, boolean allDay, DateLimit time, String zone, Integer durationMin, RecurrenceRule rule,
            Set exceptions, List reminders, Double next, Double notifiedAt, Double postponedAt, int labelId, int mask) {
        super(msgId, type,
                (mask & 1 << 2) != 0 ? false : allDay,
                (mask & 1 << 3) != 0 ? null : time,
                (mask & 1 << 4) != 0 ? null : zone,
                (mask & 1 << 5) != 0 ? null : durationMin,
                (mask & 1 << 6) != 0 ? null : rule,
                (mask & 1 << 7) != 0 || exceptions == null ? EmptySet.INSTANCE : exceptions,
                (mask & 1 << 8) != 0 || reminders == null ? EmptyList.INSTANCE : reminders,
                (mask & 1 << 9) != 0 ? null : next,
                (mask & 1 << 10) != 0 ? null : notifiedAt,
                (mask & 1 << 11) != 0 ? null : postponedAt,
                null,
                null,
                (mask & 1 << 14) != 0 ? 0 : labelId);
    }

    /**
     * The item as a ContactRow for the agenda screens (AgendaScreens.agendaScreen and buildSummary
     * read MessageUi.agenda through it): the item itself when it is one, otherwise a ContactRow
     * with the same values (items read back from the agenda table are plain AgendaItems); null for
     * a message without an item.
     */
    public static ContactRow of(AgendaItem item) {
        if (item == null || item instanceof ContactRow) {
            return (ContactRow) item;
        }
        return new ContactRow(item.msgId, item.type, item.allDay, item.time, item.zone, item.durationMin, item.rule, item.exceptions,
                item.reminders, item.next, item.notifiedAt, item.postponedAt, item.doneAt, item.doneUntil, item.labelId);
    }
}
