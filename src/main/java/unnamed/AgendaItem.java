package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptyList;

/**
 * A dated note of a chat: one row of the agenda table (msg_id, tipo, dia_entero, cuando_local,
 * zona, duracion_min, regla, excepciones, avisos, proximo, avisado, pospuesto, hecha, hecha_hasta,
 * etiqueta, in this order), and the working out of its occurrences.
 *
 * The item starts at {@link #time} (local date and minutes; date-only items start at 09:00) in
 * {@link #zone}, or in the device's zone when zone is null, so a floating item follows the
 * traveller. It repeats by {@link #rule}, skipping the days in {@link #exceptions}. A single item
 * is done when {@link #doneAt} is set; a repeating one is done up to and including
 * {@link #doneUntil}. {@link #next} is the next occurrence still to be notified,
 * {@link #notifiedAt} the last notification and {@link #postponedAt} a snoozed reminder.
 *
 * Every item is built as a {@link ContactRow}, the name the agenda screens give it, so any item can
 * go to them. Files read the fields under other names: each alias holds the value of the field it
 * follows, and b, d, g, m are the original short names ItemRowContent reads (a ... o in
 * declaration order).
 */
public class AgendaItem {
    public final String msgId;
    public final String messageId;
    public final ItemType type;
    public final ItemType b;
    /** All-day: the time of {@link #time} is only the notification hour. */
    public final boolean allDay;
    /** Local start (day and minutes since midnight); null for a note without a date. */
    public final DateLimit time;
    public final DateLimit start;
    public final DateLimit d;
    /** Fixed zone id; null follows the device's zone. */
    public final String zone;
    public final String zoneId;
    /** Duration in minutes (1 to 10080); null when not given. */
    public final Integer durationMin;
    public final Integer order;
    public final RecurrenceRule rule;
    public final RecurrenceRule recurrence;
    public final RecurrenceRule g;
    /** Days on which a repeating item does not occur. */
    public final Set exceptions;
    /** Reminder offsets in minutes before an occurrence (at most three, ascending). */
    public final List reminders;
    /** Next occurrence to notify, epoch seconds; null when none is left. */
    public final Double next;
    public final Double startAt;
    /** Last notification, epoch seconds. */
    public final Double notifiedAt;
    public final Double lastRunAt;
    /** Snoozed reminder, epoch seconds. */
    public final Double postponedAt;
    public final Double nextAt;
    public final Double reminderAt;
    /** When a single item was marked done, epoch seconds. */
    public final Double doneAt;
    public final Double m;
    /** A repeating item is done up to and including this day. */
    public final CalendarDate doneUntil;
    public final CalendarDate date;
    /** Colour label, 1-based into the agenda colours; 0 for none. */
    public final int labelId;
    public final int colorIndex;
    // ChatEngine.editNote's names: labels = exceptions, limit = time, timestamp = notifiedAt, reminder = doneAt.
    public final Set labels;
    public final DateLimit limit;
    public final Double timestamp;
    public final Double reminder;

    public AgendaItem(String msgId, ItemType type, boolean allDay, DateLimit time, String zone, Integer durationMin, RecurrenceRule rule,
            Set exceptions, List reminders, Double next, Double notifiedAt, Double postponedAt, Double doneAt, CalendarDate doneUntil,
            int labelId) {
        this.msgId = msgId;
        this.messageId = msgId;
        this.type = type;
        this.b = type;
        this.allDay = allDay;
        this.time = time;
        this.start = time;
        this.d = time;
        this.zone = zone;
        this.zoneId = zone;
        this.durationMin = durationMin;
        this.order = durationMin;
        this.rule = rule;
        this.recurrence = rule;
        this.g = rule;
        this.exceptions = exceptions;
        this.reminders = reminders;
        this.next = next;
        this.startAt = next;
        this.notifiedAt = notifiedAt;
        this.lastRunAt = notifiedAt;
        this.postponedAt = postponedAt;
        this.nextAt = postponedAt;
        this.reminderAt = postponedAt;
        this.doneAt = doneAt;
        this.m = doneAt;
        this.doneUntil = doneUntil;
        this.date = doneUntil;
        this.labelId = labelId;
        this.colorIndex = labelId;
        this.labels = exceptions;
        this.limit = time;
        this.timestamp = notifiedAt;
        this.reminder = doneAt;
    }

    /**
     * The Kotlin default-arguments constructor as ChatEngine.editNote calls it: mask 2560 (bits 9
     * and 11) leaves out next and postponedAt, which default to null (advanceTo works out next).
     */
    public AgendaItem(String msgId, ItemType type, boolean allDay, DateLimit time, String zone, Integer durationMin, RecurrenceRule rule,
            Set exceptions, List reminders, Double notifiedAt, Double doneAt, CalendarDate doneUntil, int labelId, int mask) {
        this(msgId, type, allDay, time, zone, durationMin, rule, exceptions, reminders, null, notifiedAt, null, doneAt, doneUntil, labelId);
    }

    /**
     * Kotlin copy$default as the compiler outlined it: the six slots are reminders, next,
     * notifiedAt, postponedAt, doneAt and doneUntil (fields 8 to 13). A set bit i of mask keeps the
     * item's field i; a clear bit takes the slot's value, null included. Fields without a slot are
     * always kept. For example mask 32255 (bit 9 clear) replaces only next.
     */
    public static AgendaItem copy$default(AgendaItem item, List reminders, Double next, Double notifiedAt, Double postponedAt,
            Double doneAt, CalendarDate doneUntil, int mask) {
        return new ContactRow(item.msgId, item.type, item.allDay, item.time, item.zone, item.durationMin, item.rule, item.exceptions,
                (mask & 1 << 8) != 0 ? item.reminders : reminders,
                (mask & 1 << 9) != 0 ? item.next : next,
                (mask & 1 << 10) != 0 ? item.notifiedAt : notifiedAt,
                (mask & 1 << 11) != 0 ? item.postponedAt : postponedAt,
                (mask & 1 << 12) != 0 ? item.doneAt : doneAt,
                (mask & 1 << 13) != 0 ? item.doneUntil : doneUntil,
                item.labelId);
    }

    /** copy$default under the name ChatEngine uses (mask 29695: new notifiedAt, postponedAt cleared). */
    public static AgendaItem copyWith(AgendaItem item, List reminders, Double next, Double notifiedAt, Double postponedAt,
            Double doneAt, CalendarDate doneUntil, int mask) {
        return copy$default(item, reminders, next, notifiedAt, postponedAt, doneAt, doneUntil, mask);
    }

    /** The zone the item's times are read in: its own, or the device's when it has none or an unknown one. */
    private ZoneId zoneRules() {
        if (zone != null) {
            try {
                return ZoneId.of(zone);
            } catch (DateTimeException e) {
                // An unknown id reads as the device's zone.
            }
        }
        return ZoneId.systemDefault();
    }

    /**
     * The instant (epoch seconds) of the item's start time on {@code day}, in the item's zone. A
     * time that falls in a daylight-saving gap moves forward by the gap; in an overlap the earlier
     * instant is taken. Without a start the day's 09:00 is used.
     *
     * @param clock the zone source the caller holds (ChatClock.LOCAL_ZONE); zone rules are
     *              java.time's
     */
    public final long epochSecondsOn(CalendarDate day, ChatClock clock) {
        return epochSecondsOn(day);
    }

    private long epochSecondsOn(CalendarDate day) {
        int minutes = time != null ? time.minutes : 540;
        LocalDateTime local = LocalDateTime.of(day.year, day.month, day.day, minutes / 60, minutes % 60);
        return local.atZone(zoneRules()).toEpochSecond();
    }

    /** The item's day at the given instant, in the item's zone. */
    private CalendarDate dayAt(long epochSeconds) {
        LocalDate local = ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds), zoneRules()).toLocalDate();
        return new CalendarDate(local.getYear(), local.getMonthValue(), local.getDayOfMonth());
    }

    /** Whether the occurrence on {@code day} is done: doneAt for a single item, doneUntil for a repeating one. */
    public final boolean isDone(CalendarDate day) {
        if (rule == null) {
            return doneAt != null;
        }
        return doneUntil != null && day.compareTo(doneUntil) <= 0;
    }

    private boolean isException(CalendarDate day) {
        return exceptions != null && exceptions.contains(day);
    }

    /**
     * Raw occurrence days from {@code from} on (and up to {@code upTo} when not null), exceptions
     * included, at most {@code limit}. Empty without a start.
     */
    private List rawOccurrences(CalendarDate from, CalendarDate upTo, int limit) {
        if (time == null || limit <= 0) {
            return EmptyList.INSTANCE;
        }
        CalendarDate first = time.date;
        if (rule == null) {
            if (first.compareTo(from) >= 0 && (upTo == null || first.compareTo(upTo) <= 0)) {
                return Collections.singletonList(first);
            }
            return EmptyList.INSTANCE;
        }
        List found = rule.occurrences(first, from, limit, upTo);
        return found != null ? found : EmptyList.INSTANCE;
    }

    /**
     * The occurrence days from {@code from} to {@code to}, both included, without the exception
     * days, at most {@code limit}; done occurrences are included. The calendar grid and the day list
     * read them.
     */
    public final List occurrencesBetween(CalendarDate from, CalendarDate to, int limit) {
        ArrayList result = new ArrayList();
        if (limit <= 0) {
            return result;
        }
        int skipped = exceptions != null ? exceptions.size() : 0;
        for (Object value : rawOccurrences(from, to, limit + skipped)) {
            CalendarDate day = (CalendarDate) value;
            if (!isException(day)) {
                result.add(day);
                if (result.size() >= limit) {
                    break;
                }
            }
        }
        return result;
    }

    /** How many raw occurrences one search step asks the rule for. */
    private static final int BATCH = 32;
    /** Search steps before giving up (each step starts after the previous one's last day). */
    private static final int MAX_BATCHES = 400;

    /**
     * The first occurrence day on or after {@code from} that is neither an exception nor done, or
     * null when none is left (or the item has no start).
     */
    public final CalendarDate nextOccurrenceFrom(CalendarDate from) {
        CalendarDate cursor = from;
        if (rule != null && doneUntil != null && doneUntil.compareTo(cursor) >= 0) {
            cursor = doneUntil.plusDays(1L);
        }
        for (int batch = 0; batch < MAX_BATCHES; batch++) {
            List days = rawOccurrences(cursor, null, BATCH);
            for (Object value : days) {
                CalendarDate day = (CalendarDate) value;
                if (!isException(day) && !isDone(day)) {
                    return day;
                }
            }
            if (rule == null || days.size() < BATCH) {
                return null;
            }
            cursor = ((CalendarDate) days.get(days.size() - 1)).plusDays(1L);
        }
        return null;
    }

    /** nextOccurrenceFrom under the name ChatEngine uses. */
    public final CalendarDate occurrenceOn(CalendarDate from) {
        return nextOccurrenceFrom(from);
    }

    /** nextOccurrenceFrom under its original short name (ItemRowContent). */
    public final CalendarDate f(CalendarDate from) {
        return nextOccurrenceFrom(from);
    }

    /**
     * The first occurrence strictly after {@code afterEpochSeconds} that is neither an exception nor
     * done, with its instant; null when none is left. Chaining calls from each result's timestamp
     * walks the occurrences one by one.
     *
     * @param clock the zone source the caller holds; zone rules are java.time's
     */
    public final NextOccurrence nextOccurrence(long afterEpochSeconds, ChatClock clock) {
        if (time == null) {
            return null;
        }
        // One day back covers zones whose day differs from the instant's.
        CalendarDate cursor = dayAt(afterEpochSeconds).plusDays(-1L);
        if (rule != null && doneUntil != null && doneUntil.compareTo(cursor) >= 0) {
            cursor = doneUntil.plusDays(1L);
        }
        for (int batch = 0; batch < MAX_BATCHES; batch++) {
            List days = rawOccurrences(cursor, null, BATCH);
            for (Object value : days) {
                CalendarDate day = (CalendarDate) value;
                if (isException(day) || isDone(day)) {
                    continue;
                }
                long instant = epochSecondsOn(day);
                if (instant > afterEpochSeconds) {
                    return new NextOccurrence(instant, day);
                }
            }
            if (rule == null || days.size() < BATCH) {
                return null;
            }
            cursor = ((CalendarDate) days.get(days.size() - 1)).plusDays(1L);
        }
        return null;
    }

    /** nextOccurrence with the clock AgendaRepository holds (ChatEngine.timeSource). */
    public final NextOccurrence nextOccurrence(long afterEpochSeconds, TimeSource clock) {
        return nextOccurrence(afterEpochSeconds, (ChatClock) null);
    }

    public final NextOccurrence occurrenceAfter(long afterEpochSeconds, TimeSource clock) {
        return nextOccurrence(afterEpochSeconds, (ChatClock) null);
    }

    /** nextOccurrence under the name ChatEngine uses. */
    public final NextOccurrence occurrenceAfter(long afterEpochSeconds, ChatClock clock) {
        return nextOccurrence(afterEpochSeconds, clock);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaItem)) {
            return false;
        }
        AgendaItem that = (AgendaItem) other;
        return Objects.equals(msgId, that.msgId) && type == that.type && allDay == that.allDay && Objects.equals(time, that.time)
                && Objects.equals(zone, that.zone) && Objects.equals(durationMin, that.durationMin) && Objects.equals(rule, that.rule)
                && Objects.equals(exceptions, that.exceptions) && Objects.equals(reminders, that.reminders)
                && Objects.equals(next, that.next) && Objects.equals(notifiedAt, that.notifiedAt)
                && Objects.equals(postponedAt, that.postponedAt) && Objects.equals(doneAt, that.doneAt)
                && Objects.equals(doneUntil, that.doneUntil) && labelId == that.labelId;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(msgId, type, allDay, time, zone, durationMin, rule, exceptions, reminders, next, notifiedAt, postponedAt,
                doneAt, doneUntil, labelId);
    }

    @Override
    public final String toString() {
        return "ItemAgenda(msgId=" + msgId + ", tipo=" + type + ", diaEntero=" + allDay + ", cuando=" + time + ", zona=" + zone
                + ", duracionMin=" + durationMin + ", regla=" + rule + ", excepciones=" + exceptions + ", avisos=" + reminders
                + ", proximo=" + next + ", avisado=" + notifiedAt + ", pospuesto=" + postponedAt + ", hecha=" + doneAt
                + ", hechaHasta=" + doneUntil + ", etiqueta=" + labelId + ")";
    }
}
