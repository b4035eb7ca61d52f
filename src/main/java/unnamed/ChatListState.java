package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What ChatListScreen's chip row shows: the selected filter (a fixed filter key such as "todo" or
 * an own tab's id) and the user's own tabs as ChatRow folders. Built from the tabs ChatStateStore
 * kind 1 publishes (ChatTabsState).
 */
public final class ChatListState {
    public final String selectedFilter;
    public final List folders;

    public ChatListState(String selectedFilter, List folders) {
        this.selectedFilter = selectedFilter;
        this.folders = folders;
    }

    /** The chip row for the published tabs: the active tab selected, each own tab a folder. */
    public static ChatListState of(ChatTabsState tabs) {
        ArrayList folders = new ArrayList();
        for (Object item : tabs.tabs) {
            TabEntry tab = (TabEntry) item;
            folders.add(new ChatRow(tab.id, tab.name));
        }
        return new ChatListState(tabs.activeTab, folders);
    }
}
