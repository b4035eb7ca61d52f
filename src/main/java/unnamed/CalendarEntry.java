package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A checked calendar item, built by CloseUtil.toCalendarEntry from a CalendarRecord: start is the
 * local day and minutes (date-only items at 09:00), recurrence only when there is a start,
 * exceptions a set of CalendarDate, reminders up to three ascending minute offsets, priority 0
 * to 4.
 */
public final class CalendarEntry {
    public final String id;
    public final ItemType kind;
    public final boolean allDay;
    public final DateLimit start;
    public final String title;
    public final Integer color;
    public final RecurrenceRule recurrence;
    public final Set exceptions;
    public final List reminders;
    public final Double latitude;
    public final Double longitude;
    public final Double altitude;
    public final Double accuracy;
    public final CalendarDate end;
    public final int priority;

    public CalendarEntry(String id, ItemType kind, boolean allDay, DateLimit start, String title, Integer color, RecurrenceRule recurrence, Set exceptions, List reminders,
            Double latitude, Double longitude, Double altitude, Double accuracy, CalendarDate end, int priority) {
        this.id = id;
        this.kind = kind;
        this.allDay = allDay;
        this.start = start;
        this.title = title;
        this.color = color;
        this.recurrence = recurrence;
        this.exceptions = exceptions;
        this.reminders = reminders;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.end = end;
        this.priority = priority;
    }
}
