package unnamed;

/**
 * One line of the agenda list: an occurrence of an agenda item, or a reminder or scheduled send
 * of a plain message (then item is null). Built by ComposerSetters.toAgendaEntry and
 * buildAgendaEntries, read by AgendaScreens. As the ChangeEvent of the editor's save
 * (ComposeContentLambda kind 2) its key is the message id.
 */
public final class AgendaEntry extends ChangeEvent {
    /** The message the entry belongs to. */
    public final String messageId;
    /** The chat the message is in. */
    public final String chatKey;
    public final String title;
    /** The agenda item; null for a reminder or a scheduled message. */
    public final ContactRow item;
    /** The day of the occurrence shown; null when the item does not repeat or has no date. */
    public final CalendarDate occurrence;
    /** Local date and time shown (device zone); null without a date. */
    public final DateLimit dateTime;
    /** The instant of the entry, epoch seconds; null without a date. */
    public final Long epochSeconds;
    public final EntryStatus status;
    public final DueStatus due;
    public final boolean done;
    /** The instant lies before now. */
    public final boolean past;
    // SimpleLambda's list keys (kinds 2 and 3) read three values under other names; each alias
    // holds the value of the field it names.
    /** messageId. */
    public final String label;
    /** occurrence. */
    public final CalendarDate date;
    /** status. */
    public final EntryStatus slot;

    public AgendaEntry(String messageId, String chatKey, String title, ContactRow item, CalendarDate occurrence, DateLimit dateTime,
            Long epochSeconds, EntryStatus status, DueStatus due, boolean done, boolean past) {
        super(messageId);
        this.messageId = messageId;
        this.chatKey = chatKey;
        this.title = title;
        this.item = item;
        this.occurrence = occurrence;
        this.dateTime = dateTime;
        this.epochSeconds = epochSeconds;
        this.status = status;
        this.due = due;
        this.done = done;
        this.past = past;
        this.label = messageId;
        this.date = occurrence;
        this.slot = status;
    }

    /**
     * The constructor compiled from a Kotlin call that leaves arguments at their defaults (the
     * synthetic default-argument constructor, its arguments in the call's order): due, status,
     * message id, chat key, title, item, date and time, instant, past, then the mask of the
     * defaulted parameters, numbered in the Kotlin parameter order (due 0, status 1, messageId 2,
     * chatKey 3, title 4, item 5, occurrence 6, dateTime 7, epochSeconds 8, done 9, past 10).
     * Bit 0x20 leaves item at its default (null), bit 0x40 occurrence (null), bit 0x200 done
     * (false). AgendaScreens passes 608 = 0x20 | 0x40 | 0x200 for a reminder's line. This shape
     * carries no argument for occurrence and done, so a mask without their bits is refused.
     */
    public AgendaEntry(DueStatus due, EntryStatus status, String messageId, String chatKey, String title, ContactRow item,
            DateLimit dateTime, Long epochSeconds, boolean past, int defaults) {
        this(messageId, chatKey, title, (defaults & 0x20) != 0 ? null : item, null, dateTime, epochSeconds, status, due, false, past);
        if ((defaults & 0x240) != 0x240) {
            throw new IllegalArgumentException("AgendaEntry: occurrence and done must be left at their defaults, mask " + defaults);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgendaEntry)) {
            return false;
        }
        AgendaEntry that = (AgendaEntry) other;
        return java.util.Objects.equals(messageId, that.messageId) && java.util.Objects.equals(chatKey, that.chatKey)
                && java.util.Objects.equals(title, that.title) && java.util.Objects.equals(item, that.item)
                && java.util.Objects.equals(occurrence, that.occurrence) && java.util.Objects.equals(dateTime, that.dateTime)
                && java.util.Objects.equals(epochSeconds, that.epochSeconds) && status == that.status && due == that.due
                && done == that.done && past == that.past;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(messageId, chatKey, title, item, occurrence, dateTime, epochSeconds, status, due, done, past);
    }

    @Override
    public final String toString() {
        return "EntradaAgenda(msgId=" + messageId + ", chat=" + chatKey + ", titulo=" + title + ", item=" + item + ", ocurrencia="
                + occurrence + ", fechaHora=" + dateTime + ", instante=" + epochSeconds + ", estado=" + status + ", vence=" + due
                + ", hecha=" + done + ", pasada=" + past + ")";
    }
}
