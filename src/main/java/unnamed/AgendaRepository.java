/*
 * Loads, saves and reschedules agenda items through a ChatDatabase and computes when their
 * occurrences fall. Rows for the user are loaded in a transaction, or for a single id under the
 * store lock, and are parsed into AgendaItem values. save reverses that mapping into text columns
 * for time, recurrence, exceptions and reminders. advanceTo moves an item's next occurrence
 * forward from the later of now and its last notification. rescheduleAll applies advanceTo to
 * every item and then records the system zone, and upcomingTimes gathers up to eight candidate
 * times rounded down to multiples of 60.
 */
package unnamed;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class AgendaRepository {
    public static final Set ALLOWED_TYPES = ByteArrays.asSet(new String[]{"text", "attachment"});
    /**
     * System zone id recorded by rescheduleAll; null until that method first runs.
     */
    public String zoneId;
    public final ChatDatabase store;
    public final String userId;
    public final TimeSource clock;

    /**
     * userId and clock are null-checked through getClass, which throws NullPointerException; store
     * is not checked.
     */
    public AgendaRepository(ChatDatabase store, String userId, TimeSource clock) {
        userId.getClass();
        clock.getClass();
        this.store = store;
        this.userId = userId;
        this.clock = clock;
    }

    /**
     * The search starts from max(nowMs, notifiedAt or 0), truncated to long. With now 1000 and
     * notifiedAt 1500, it starts at 1500. The copy carries the found timestamp, or null when
     * nextOccurrence finds none.
     */
    public final AgendaItem advanceTo(AgendaItem agendaItem, double nowMs) {
        Double d = agendaItem.notifiedAt;
        NextOccurrence nextOccurrence = agendaItem.nextOccurrence((long) Math.max(nowMs, d != null ? d.doubleValue() : 0.0d), this.clock);
        return AgendaItem.copy$default(agendaItem, null, nextOccurrence != null ? Double.valueOf(nextOccurrence.timestamp) : null, null, null, null, null, 32255);
    }

    public final AgendaItem findById(String msgId) {
        ChatDatabase chatDatabase = this.store;
        StoreLock lock = chatDatabase.lock;
        // The lock covers only the query and the cursor read; parsing happens after release, and
        // the finally block releases it even when the query throws.
        lock.acquire();
        AgendaRow agendaRow;
        try {
            QueryResult cursorResult = chatDatabase.database.rawQuery("SELECT msg_id, tipo, dia_entero, cuando_local, zona, duracion_min, regla, excepciones, avisos, proximo, avisado, pospuesto, hecha, hecha_hasta, etiqueta FROM agenda WHERE msg_id = ?",
                    new String[]{msgId});
            try {
                // Only the first matching row is read, and the cursor is closed on both the
                // success path and the failure path.
                agendaRow = cursorResult.cursor.moveToNext() ? ChatDatabase.readAgendaRow(cursorResult) : null;
            } catch (Throwable th) {
                Closeables.closeFinally(cursorResult, th);
                throw th;
            }
            Closeables.closeFinally(cursorResult, null);
        } finally {
            lock.release();
        }
        if (agendaRow != null) {
            return AgendaParser.parseScheduleEntry(agendaRow);
        }
        return null;
    }

    public final ArrayList loadAll() {
        String str = this.userId;
        str.getClass();
        ChatDatabase chatDatabase = this.store;
        // Rows come from a transaction that runs ChatQuery with this store and user id; they are
        // then parsed one by one, in order.
        List<AgendaRow> listListAgendaRows = (List) chatDatabase.runInTransaction(new ChatQuery(chatDatabase, str, (byte) 14));
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(listListAgendaRows, 10));
        Iterator<AgendaRow> it = listListAgendaRows.iterator();
        while (it.hasNext()) {
            arrayList.add(AgendaParser.parseScheduleEntry(it.next()));
        }
        return arrayList;
    }

    public final void save(AgendaItem agendaItem) {
        String iso;
        String val;
        String msgId = agendaItem.msgId;
        // Item type is stored as 1 for TAREA and 0 for every other type.
        int iOrdinal = agendaItem.type == ItemType.TAREA ? 1 : 0;
        boolean z = agendaItem.allDay;
        DateLimit timeSpec = agendaItem.time;
        if (timeSpec == null) {
            iso = null;
        } else {
            CalendarDate calendarDate = timeSpec.date;
            // All-day items store only the ISO date. Timed items append T plus hours and minutes
            // taken from timeSpec.minutes: 545 gives 9 and 5, each passed to padStart with width
            // 2.
            if (z) {
                iso = calendarDate.toIsoString();
            } else {
                StringBuilder sb = new StringBuilder(calendarDate.toIsoString());
                int i = timeSpec.minutes;
                String padStart = StringUtils.padStart(2, String.valueOf(i / 60));
                String padStart2 = StringUtils.padStart(2, String.valueOf(i % 60));
                sb.append("T");
                sb.append(padStart);
                sb.append(":");
                sb.append(padStart2);
                iso = sb.toString();
            }
        }
        String str = agendaItem.zone;
        Integer num = agendaItem.durationMin;
        RecurrenceRule recurrenceRule = agendaItem.rule;
        if (recurrenceRule == null) {
            val = null;
        } else {
            Set days = recurrenceRule.days;
            StringBuilder sb2 = new StringBuilder();
            Frequency frequency = recurrenceRule.frequency;
            sb2.append(frequency.code);
            sb2.append(';');
            sb2.append(recurrenceRule.interval);
            // Day letters are added only for weekly rules that have days. Each day d selects
            // character d-1 of the seven-letter string, so days must lie in 1 to 7 or charAt
            // throws; days 1 and 3 append its first and third letters.
            if (frequency == Frequency.SEMANAL && !days.isEmpty()) {
                sb2.append(';');
                for (Number day : (List<Number>) CollectionUtils.toList(days)) {
                    sb2.append("LMXJVSD".charAt(day.intValue() - 1));
                }
            }
            CalendarDate calendarDate2 = recurrenceRule.until;
            if (calendarDate2 != null) {
                // The optional end date and count follow as H= and N= segments, each after a
                // semicolon.
                sb2.append(";H=");
                sb2.append(calendarDate2.toIsoString());
            }
            Number number = recurrenceRule.count;
            if (number != null) {
                int iIntValue = number.intValue();
                sb2.append(";N=");
                sb2.append(iIntValue);
            }
            val = sb2.toString();
        }
        Set set = agendaItem.exceptions;
        set.getClass();
        // At most 64 exceptions are stored, joined with commas through ElementFormatter; an empty
        // result is stored as null.
        String strJoinToString$default = CollectionUtils.joinToString$default(CollectionUtils.takeFirst(CollectionUtils.toList(set), 64), ",", null, null, new ElementFormatter((byte) 18), 30);
        if (strJoinToString$default.length() == 0) {
            strJoinToString$default = null;
        }
        List reminders = agendaItem.reminders;
        reminders.getClass();
        // Reminders are capped at 3 entries after flatten and joined with commas. The full row,
        // including the completion fields, is then written in a MultiTask transaction.
        AgendaRow agendaRow = new AgendaRow(msgId, iOrdinal, z, iso, str, num, val, strJoinToString$default, CollectionUtils.joinToString$default(CollectionUtils.takeFirstList(CollectionUtils.toList(CollectionUtils.flatten(CollectionUtils.asSequence(reminders))), 3), ",", null, null, null, 62), agendaItem.next, agendaItem.notifiedAt, agendaItem.postponedAt, agendaItem.doneAt, agendaItem.doneUntil != null ? agendaItem.doneUntil.toIsoString() : null, agendaItem.labelId);
        ChatDatabase chatDatabase = this.store;
        chatDatabase.runInTransaction(new MultiTask(chatDatabase, agendaRow, (byte) 9));
    }

    public final List upcomingTimes(double nowMs) {
        ArrayList arrayList = new ArrayList();
        for (Object item : loadAll()) {
            AgendaItem agendaItem = (AgendaItem) item;
            Number postponed = agendaItem.postponedAt;
            // A postponed time is always included, whether it is past or future.
            if (postponed != null) {
                arrayList.add(Long.valueOf((long) postponed.doubleValue()));
            }
            Double d2 = agendaItem.notifiedAt;
            long from = (long) Math.max(nowMs, d2 != null ? d2.doubleValue() : 0.0d);
            Number next = agendaItem.next;
            if (next != null) {
                // Only an overdue, not postponed occurrence is kept
                if (!(next.doubleValue() <= nowMs) || agendaItem.postponedAt != null) {
                    next = null;
                }
                if (next != null) {
                    arrayList.add(Long.valueOf((long) next.doubleValue()));
                }
            }
            // Up to 8 occurrences are chained, each search starting at the previous timestamp.
            // nextOccurrence must therefore return a later time on each call, or the same value
            // repeats until the cap.
            ArrayList arrayList2 = new ArrayList(8);
            while (arrayList2.size() < 8) {
                NextOccurrence nextOccurrence = agendaItem.nextOccurrence(from, this.clock);
                if (nextOccurrence == null) {
                    break;
                }
                arrayList2.add(nextOccurrence);
                from = nextOccurrence.timestamp;
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList.add(Long.valueOf(((NextOccurrence) it.next()).timestamp));
            }
        }
        ChatDatabase chatDatabase = this.store;
        // Adds the second value of each pair returned by a StoreQueryTask transaction, converted
        // to long.
        Iterator it2 = ((List) chatDatabase.runInTransaction(new StoreQueryTask(chatDatabase, (byte) 12))).iterator();
        while (it2.hasNext()) {
            arrayList.add(Long.valueOf((long) ((Number) ((Pair) it2.next()).getSecond()).doubleValue()));
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            long jLongValue = ((Number) it3.next()).longValue();
            // Each time is rounded down to a multiple of 60: 125 becomes 120, and 180 stays 180.
            arrayList3.add(Long.valueOf(jLongValue - (jLongValue % 60L)));
        }
        // The merged list passes through flatten before takeFirstList keeps at most 8 entries.
        return CollectionUtils.takeFirstList(CollectionUtils.toList(CollectionUtils.flatten(CollectionUtils.asSequence(arrayList3))), 8);
    }

    public final boolean rescheduleAll(double nowMs) {
        boolean z = false;
        for (Object item : loadAll()) {
            AgendaItem agendaItem = (AgendaItem) item;
            AgendaItem itemAdvanceTo = advanceTo(agendaItem, nowMs);
            Double d = itemAdvanceTo.next;
            Double d2 = agendaItem.next;
            // Saves only when next changed: null to a value, a value to null, or a different
            // number. Two nulls or two equal values skip the write.
            if (d == null ? d2 != null : d2 == null || d.doubleValue() != d2.doubleValue()) {
                save(itemAdvanceTo);
                z = true;
            }
        }
        // The zone is recorded only after all saves, so if a save throws it is left unchanged.
        String id = ZoneId.systemDefault().getId();
        id.getClass();
        this.zoneId = id;
        return z;
    }

    /**
     * Called by ChatEngine.processReminders when the device zone differs from the recorded one:
     * every item is rescheduled in the new zone and the zone is recorded. True when an item moved.
     */
    public final boolean applyZoneChange(double nowMs) {
        return rescheduleAll(nowMs);
    }

    /** The item after a notified occurrence: its next occurrence after the notification (see advanceTo). */
    public final AgendaItem advanceOne(AgendaItem agendaItem, double nowMs) {
        return advanceTo(agendaItem, nowMs);
    }
}
