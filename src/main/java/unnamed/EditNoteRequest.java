package unnamed;

import java.util.List;

/**
 * What the agenda editor asks ChatEngine.editNote to set on a note: its type, whether to notify,
 * the date (null for none), a short title, a duration in minutes, a recurrence rule, reminder
 * offsets in minutes before the date, and a priority 0 to 4. editNote checks every value.
 */
public final class EditNoteRequest {
    public final ItemType type;
    public final boolean notify;
    public final DateLimit limit;
    public final String text;
    public final Integer durationMinutes;
    public final RecurrenceRule rule;
    public final List offsets;
    public final int priority;

    public EditNoteRequest(ItemType type, boolean notify, DateLimit limit, String text, Integer durationMinutes, RecurrenceRule rule, List offsets, int priority) {
        this.type = type;
        this.notify = notify;
        this.limit = limit;
        this.text = text;
        this.durationMinutes = durationMinutes;
        this.rule = rule;
        this.offsets = offsets;
        this.priority = priority;
    }
}
