package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The chat screens' state under the name the agenda (AgendaScreens.createViewState, buildSummary),
 * BackgroundTask and BluetoothMeshManager read it by. The value in the engine's state flow is a
 * ChatSnapshot, which extends this class; these are its values under the names read here.
 */
public abstract class ChatState3 {
    /** Contact chats (Contact), sorted by the latest message. */
    public final List contacts;
    /** The contacts list under the name BackgroundTask reads it by. */
    public final List items;
    /** Message items (MessageUi lists) by chat id. */
    public final Map messagesByChat;
    /**
     * The own notes chat, the chat the agenda belongs to ("Mi agenda", AgendaScreens.buildSummary);
     * null before the first load.
     */
    public final ChatItem openChat;

    protected ChatState3(List contacts, Map messagesByChat, ChatItem openChat) {
        this.contacts = contacts;
        this.items = contacts;
        this.messagesByChat = messagesByChat;
        this.openChat = openChat;
    }
}
