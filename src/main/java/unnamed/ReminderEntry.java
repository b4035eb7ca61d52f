package unnamed;

import java.util.Objects;

/**
 * A reminder or a scheduled send of a plain message (one without an agenda item), as the agenda
 * screen collects them from the chats: the message id, the chat it is in, its text, the instant
 * (epoch seconds) and whether it is a reminder (RECORDATORIO) or a scheduled message
 * (PROGRAMADO). AgendaScreens builds them; ComposerSetters.buildAgendaEntries and the calendar
 * view turn them into AgendaEntry lines.
 */
public final class ReminderEntry {
    public final String id;
    public final String chatKey;
    public final String text;
    /** Epoch seconds. */
    public final double time;
    public final EntryStatus status;

    public ReminderEntry(String id, String chatKey, String text, double time, EntryStatus status) {
        this.id = id;
        this.chatKey = chatKey;
        this.text = text;
        this.time = time;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderEntry)) {
            return false;
        }
        ReminderEntry that = (ReminderEntry) other;
        return Objects.equals(id, that.id) && Objects.equals(chatKey, that.chatKey) && Objects.equals(text, that.text)
                && Double.compare(time, that.time) == 0 && status == that.status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, chatKey, text, time, status);
    }

    @Override
    public String toString() {
        return "Recordatorio(msgId=" + id + ", chat=" + chatKey + ", texto=" + text + ", cuando=" + time + ", estado=" + status + ")";
    }
}
