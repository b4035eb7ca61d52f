package unnamed;

/**
 * A message as the agenda screens see it: its id, its text, its agenda item (null for a message
 * without one) and whether it is flagged. AgendaScreens builds one per visible message (and, for a
 * chat's upcoming items, one per message with an item, flagged false); ComposerSetters.toAgendaEntry
 * and buildAgendaEntries turn them into AgendaEntry lines. A value class: the screens key remembered
 * values on lists of these.
 */
public final class ListEntry extends ReelItem {
    /** The message id. */
    public final String id;
    /** The message text (ChatMessage.text()). */
    public final String text;
    /** The message's agenda item; null when the message has none. */
    public final ContactRow item;
    /** The message is flagged. */
    public final boolean flagged;

    public ListEntry(String id, String text, ContactRow item, boolean flagged) {
        super(id);
        this.id = id;
        this.text = text;
        this.item = item;
        this.flagged = flagged;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListEntry)) {
            return false;
        }
        ListEntry that = (ListEntry) other;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(text, that.text)
                && java.util.Objects.equals(item, that.item) && flagged == that.flagged;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, text, item, flagged);
    }

    @Override
    public String toString() {
        return "ListEntry(id=" + id + ", text=" + text + ", item=" + item + ", flagged=" + flagged + ")";
    }
}
