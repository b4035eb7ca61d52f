package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Helpers of the agenda screens (an R8 outline bag). Its Compose setter members (set, setNode,
 * setInt, setIntoSlot, mutableStateOf ...) are no longer called: their callers point at NodeWriter
 * and SnapshotStateKt as NAMES.md says. What is left is the agenda work:
 * the calendar's day colours, the due status of a day, and the agenda lines built from the
 * messages' items and the plain reminders.
 */
public final class ComposerSetters {

    private ComposerSetters() {
    }

    /**
     * Adds colorIndex to the dots of day in colorsByDay when day lies in the shown month
     * (firstDay..monthEnd, both included). A colour is listed once per day, in the order met;
     * monthGrid draws the first three (index 0 = a reminder, drawn in the theme colour).
     */
    public static void addDayColors(CalendarDate firstDay, CalendarDate monthEnd, Map colorsByDay, CalendarDate day, int colorIndex) {
        if (day == null || day.compareTo(firstDay) < 0 || day.compareTo(monthEnd) > 0) {
            return;
        }
        List dots = (List) colorsByDay.get(day);
        if (dots == null) {
            dots = new ArrayList();
            colorsByDay.put(day, dots);
        }
        Integer color = Integer.valueOf(colorIndex);
        if (!dots.contains(color)) {
            dots.add(color);
        }
    }

    /**
     * When day falls relative to today: before it ATRASADO, on it HOY, the day after MANANA,
     * later PROXIMO.
     */
    public static DueStatus dueStatusFor(CalendarDate day, CalendarDate today) {
        int order = day.compareTo(today);
        if (order < 0) {
            return DueStatus.ATRASADO;
        }
        if (order == 0) {
            return DueStatus.HOY;
        }
        if (day.equals(today.plusDays(1L))) {
            return DueStatus.MANANA;
        }
        return DueStatus.PROXIMO;
    }

    /**
     * The agenda line of one occurrence of a message's item. occurrence is the day of the
     * occurrence (null for an item without a date); the line keeps it only for a repeating item.
     * The instant is the occurrence's start in the item's zone, shown in the device zone. An
     * appointment (CITA) is an ENTRADA, a task a PENDIENTE. Item lines carry no chat key (the
     * screen shows no chat name for them).
     */
    public static AgendaEntry toAgendaEntry(ListEntry listEntry, ContactRow item, CalendarDate occurrence, DueStatus due, long nowSeconds) {
        DateLimit dateTime = null;
        Long epochSeconds = null;
        if (occurrence != null && item.start != null) {
            long seconds = item.epochSecondsOn(occurrence, null);
            epochSeconds = Long.valueOf(seconds);
            dateTime = MathUtils.fromEpochSeconds(seconds);
        }
        EntryStatus status = item.type == ItemType.CITA ? EntryStatus.ENTRADA : EntryStatus.PENDIENTE;
        boolean done = occurrence != null ? item.isDone(occurrence) : item.doneAt != null;
        boolean past = epochSeconds != null && epochSeconds.longValue() < nowSeconds;
        return new AgendaEntry(listEntry.id, null, listEntry.text, item, item.rule != null ? occurrence : null, dateTime, epochSeconds,
                status, due, done, past);
    }

    /**
     * All agenda lines: per message with an item, its next pending occurrence (the first one not
     * done, so an overdue one shows as ATRASADO) or, for an item without a date, one undated line;
     * when includeDone (the HECHAS filter) also the done ones (a done single item, and the last
     * done occurrence of a repeating item). Then one line per plain reminder or scheduled message.
     * Sorted by instant (undated lines last), then title.
     */
    public static List buildAgendaEntries(Iterable listEntries, Iterable reminders, long nowSeconds, boolean includeDone) {
        CalendarDate today = MathUtils.fromEpochSeconds(nowSeconds).date;
        ArrayList result = new ArrayList();
        for (Object element : listEntries) {
            ListEntry listEntry = (ListEntry) element;
            ContactRow item = listEntry.item;
            if (item == null) {
                continue;
            }
            if (item.start == null) {
                AgendaEntry entry = toAgendaEntry(listEntry, item, null, null, nowSeconds);
                if (!entry.done || includeDone) {
                    result.add(entry);
                }
                continue;
            }
            if (item.rule == null) {
                CalendarDate day = item.start.date;
                AgendaEntry entry = toAgendaEntry(listEntry, item, day, dueStatusFor(localDay(item, day), today), nowSeconds);
                if (!entry.done || includeDone) {
                    result.add(entry);
                }
                continue;
            }
            CalendarDate next = item.nextOccurrenceFrom(item.start.date);
            if (next != null) {
                result.add(toAgendaEntry(listEntry, item, next, dueStatusFor(localDay(item, next), today), nowSeconds));
            }
            if (includeDone && item.doneUntil != null) {
                List done = item.occurrencesBetween(item.start.date.compareTo(item.doneUntil.plusDays(-366L)) > 0 ? item.start.date
                        : item.doneUntil.plusDays(-366L), item.doneUntil, 400);
                if (!done.isEmpty()) {
                    CalendarDate last = (CalendarDate) done.get(done.size() - 1);
                    result.add(toAgendaEntry(listEntry, item, last, dueStatusFor(localDay(item, last), today), nowSeconds));
                }
            }
        }
        for (Object element : reminders) {
            ReminderEntry reminder = (ReminderEntry) element;
            long seconds = (long) reminder.time;
            DateLimit when = MathUtils.fromEpochSeconds(seconds);
            result.add(new AgendaEntry(reminder.id, reminder.chatKey, reminder.text, null, null, when, Long.valueOf(seconds), reminder.status,
                    dueStatusFor(when.date, today), false, reminder.time < nowSeconds));
        }
        Collections.sort(result, BY_TIME_THEN_TITLE);
        return result;
    }

    /**
     * The device-zone day of an item's occurrence (the day the lines show). The clock argument of
     * epochSecondsOn is unused there (java.time zone rules), so none is passed.
     */
    private static CalendarDate localDay(ContactRow item, CalendarDate occurrence) {
        return MathUtils.fromEpochSeconds(item.epochSecondsOn(occurrence, null)).date;
    }

    private static final Comparator BY_TIME_THEN_TITLE = (a, b) -> {
        AgendaEntry x = (AgendaEntry) a;
        AgendaEntry y = (AgendaEntry) b;
        long tx = x.epochSeconds != null ? x.epochSeconds.longValue() : Long.MAX_VALUE;
        long ty = y.epochSeconds != null ? y.epochSeconds.longValue() : Long.MAX_VALUE;
        int order = Long.compare(tx, ty);
        if (order != 0) {
            return order;
        }
        String sx = x.title != null ? x.title : "";
        String sy = y.title != null ? y.title : "";
        return sx.compareTo(sy);
    };
}
