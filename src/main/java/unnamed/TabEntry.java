package unnamed;

import java.util.Objects;
import java.util.Set;

/** One own chat-list tab (pestanas row) with the ids of the chats in it (pestana_chats), for ChatTabsState. */
public final class TabEntry {
    public final String id;
    public final String name;
    public final Set chatIds;

    public TabEntry(String id, String name, Set chatIds) {
        this.id = id;
        this.name = name;
        this.chatIds = chatIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabEntry)) return false;
        TabEntry that = (TabEntry) other;
        return id.equals(that.id) && name.equals(that.name) && chatIds.equals(that.chatIds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, name, chatIds);
    }
}
