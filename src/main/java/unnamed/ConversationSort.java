package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders the chat list of ChatEngine.loadConversations by the time of each chat's latest message,
 * newest first; chats without messages go last. Kind 0 sorts Contact items, kind 1 GroupUi items.
 */
public final class ConversationSort implements Comparator {
    public final Map messagesByChat;
    public final byte kind;

    public ConversationSort(Map messagesByChat, byte kind) {
        this.messagesByChat = messagesByChat;
        this.kind = kind;
    }

    private double latest(Object item) {
        String chatId = this.kind == 0 ? ((Contact) item).id : ((GroupUi) item).groupId;
        double latest = 0.0;
        List messages = (List) this.messagesByChat.get(chatId);
        if (messages != null) {
            for (Object message : messages) {
                latest = Math.max(latest, ((MessageUi) message).createdAt);
            }
        }
        return latest;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Double.compare(latest(b), latest(a));
    }
}
