package unnamed;

/**
 * One chat folder shown as a filter chip on the chat list (ChatListScreen, state.folders): the
 * chip shows title and is selected when the list's selectedFilter equals key.
 */
public final class ChatRow {
    public final String key;
    public final String title;

    public ChatRow(String key, String title) {
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatRow)) return false;
        ChatRow row = (ChatRow) other;
        return key.equals(row.key) && title.equals(row.title);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        return "ChatRow(key=" + key + ", title=" + title + ")";
    }
}
