package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The done checkbox of an agenda row (AgendaScreens.eventItem, kind 1): marks the entry done or
 * not done through ActionSet.setDone, with the occurrence's epoch day for a repeating item (null
 * for a single one).
 * Kind 2 is the agenda's chat-name lookup (see its constructor).
 */
public final class EventToggleCallback implements Function1 {
    public final AgendaEntry entry;
    public final ActionSet actions;
    public final byte kind;

    public EventToggleCallback(AgendaEntry entry, ActionSet actions, byte kind) {
        this.entry = entry;
        this.actions = actions;
        this.kind = kind;
    }

    /** Kind 2 (null entry and actions): the own chat and the chat state the chat names come from. */
    public Contact chat;
    public ChatState3 state;

    /**
     * Kind 2, the chat-name lookup of the agenda (AgendaScreens.createViewState, read as
     * chatNameOf by its rows): a chat id gives the own chat's title, a contact's title or a
     * group's name; null for an unknown chat.
     */
    public EventToggleCallback(Contact chat, ChatState3 state, byte kind) {
        this.entry = null;
        this.actions = null;
        this.chat = chat;
        this.state = state;
        this.kind = kind;
    }

    private String chatName(String chatId) {
        if (chat != null && chat.id.equals(chatId)) {
            return chat.title;
        }
        for (Object item : state.contacts) {
            Contact contact = (Contact) item;
            if (contact.id.equals(chatId)) {
                return contact.title;
            }
        }
        if (state instanceof ChatSnapshot) {
            GroupUi group = ((ChatSnapshot) state).findGroup(chatId);
            if (group != null) {
                return group.name;
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object checked) {
        if (kind == 2) {
            return chatName((String) checked);
        }
        CalendarDate occurrence = entry.occurrence;
        actions.setDone.invoke(entry.messageId, (Boolean) checked, occurrence != null ? occurrence.toEpochDay() : null);
        return Unit.INSTANCE;
    }
}
