package unnamed;

import java.util.List;

/**
 * What the agenda's event editor produces on save (AgendaScreens.buildDraft): the item's type,
 * all-day flag, date-time, fixed zone, order, repeat rule, reminder offsets and color index.
 * The title travels beside it in the save callback.
 */
public final class EventDraft implements Payload {
    public final ItemType type;
    public final boolean allDay;
    public final DateLimit dateTime;
    public final String zoneId;
    public final Integer order;
    public final RecurrenceRule recurrence;
    public final List reminders;
    public final int colorIndex;

    public EventDraft(ItemType type, boolean allDay, DateLimit dateTime, String zoneId, Integer order, RecurrenceRule recurrence,
            List reminders, int colorIndex) {
        this.type = type;
        this.allDay = allDay;
        this.dateTime = dateTime;
        this.zoneId = zoneId;
        this.order = order;
        this.recurrence = recurrence;
        this.reminders = reminders;
        this.colorIndex = colorIndex;
    }

    @Override
    public String toString() {
        return "EventDraft(type=" + type + ", allDay=" + allDay + ", dateTime=" + dateTime + ", zoneId=" + zoneId + ", order=" + order
                + ", recurrence=" + recurrence + ", reminders=" + reminders + ", colorIndex=" + colorIndex + ")";
    }
}
