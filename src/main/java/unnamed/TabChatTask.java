package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts a chat into one of the user's own chat-list tabs (a pestana_chats row) or takes it out,
 * then publishes the tabs again (ChatStateStore kind 1), whose TabEntry.chatIds the list filters by.
 */
public final class TabChatTask implements Function0 {
    public final ChatManager manager;
    public final String tabId;
    public final String chatId;
    public final boolean inTab;

    public TabChatTask(ChatManager manager, String tabId, String chatId, boolean inTab) {
        this.manager = manager;
        this.tabId = tabId;
        this.chatId = chatId;
        this.inTab = inTab;
    }

    @Override
    public final Object invoke() {
        ChatStateStore tabs = manager.primaryWorker;
        ChatDatabase store = (ChatDatabase) tabs.database;
        store.runInTransaction(() -> {
            if (inTab) {
                store.db.execSql("INSERT OR IGNORE INTO pestana_chats (pestana_id, chat_id) VALUES (?, ?)", new Object[]{tabId, chatId});
            } else {
                store.db.execSql("DELETE FROM pestana_chats WHERE pestana_id = ? AND chat_id = ?", new Object[]{tabId, chatId});
            }
            return Unit.INSTANCE;
        });
        tabs.publishState();
        return Unit.INSTANCE;
    }
}
