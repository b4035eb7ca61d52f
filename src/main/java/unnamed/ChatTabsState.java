package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The chat-list tabs ChatStateStore kind 1 publishes: the user's own tabs (pestanas, as TabEntry)
 * and the active one (ajustes "pestana_activa"), which is one of knownTabs or an own tab's id.
 */
public final class ChatTabsState {
    /** The fixed filters of the chat list (ChatListScreen's chips); always valid as the active tab. */
    public static final Set knownTabs = Collections.unmodifiableSet(
            new LinkedHashSet(Arrays.asList("todo", "noleidos", "contactos", "grupos", "canales", "archivados")));

    public final List tabs;
    public final String activeTab;

    public ChatTabsState(List tabs, String activeTab) {
        this.tabs = tabs;
        this.activeTab = activeTab;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatTabsState)) return false;
        ChatTabsState that = (ChatTabsState) other;
        return tabs.equals(that.tabs) && activeTab.equals(that.activeTab);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(tabs, activeTab);
    }
}
