package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An agenda item (AgendaItem) as DispatchTask3 kind 0 reads it through RecordStore: payload is its
 * repeat rule (null for a single item) and history the days on which it does not occur (its
 * exceptions), in stored order.
 */
public final class PeerRecord {
    public final AgendaItem item;
    public final RecurrenceRule payload;
    public final Set history;

    public PeerRecord(AgendaItem item) {
        this.item = item;
        this.payload = item.rule;
        this.history = item.exceptions;
    }

    /**
     * Kotlin copy$default as the compiler outlined it for this call: the six slots are exceptions,
     * reminders, next, notifiedAt, postponedAt and doneAt (fields 7 to 12 of AgendaItem). A set bit
     * i of mask keeps the item's field i; a clear bit takes the slot's value. For example mask
     * 30591 (bits 7 and 11 clear) replaces the exceptions and clears postponedAt.
     */
    public static PeerRecord copyWith(PeerRecord record, List exceptions, List reminders, Double next, Double notifiedAt,
            Double postponedAt, Double doneAt, int mask) {
        AgendaItem item = record.item;
        return new PeerRecord(new ContactRow(item.msgId, item.type, item.allDay, item.time, item.zone, item.durationMin, item.rule,
                (mask & 1 << 7) != 0 ? item.exceptions : new LinkedHashSet(exceptions),
                (mask & 1 << 8) != 0 ? item.reminders : reminders,
                (mask & 1 << 9) != 0 ? item.next : next,
                (mask & 1 << 10) != 0 ? item.notifiedAt : notifiedAt,
                (mask & 1 << 11) != 0 ? item.postponedAt : postponedAt,
                (mask & 1 << 12) != 0 ? item.doneAt : doneAt,
                item.doneUntil, item.labelId));
    }
}
