package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Everything the chat screens show at one time, published whole by ChatEngine.loadConversations
 * into the engine's state flow (the empty one is the flow's first value). The screens read it as
 * ChatState3, the class it extends, which holds the contacts (also as items), the messages by chat and
 * the own chat as openChat; `a` is the contacts list under its original short name.
 */
public final class ChatSnapshot extends ChatState3 {
    public final List a;
    /** The invitations this app made (ChannelUi), newest first. */
    public final List channels;
    /** Group chats (GroupUi), sorted by the latest message. */
    public final List groups;
    /** The own notes chat; null before the first load. */
    public final Contact self;
    /** Story authors, sorted. */
    public final List authors;
    /** The own stories. */
    public final List ownStories;

    public ChatSnapshot(List contacts, Map messagesByChat, List channels, List groups, Contact self, List authors, List ownStories) {
        super(contacts, messagesByChat, self);
        this.a = contacts;
        this.channels = channels;
        this.groups = groups;
        this.self = self;
        this.authors = authors;
        this.ownStories = ownStories;
    }

    public final GroupUi findGroup(String groupId) {
        for (Object item : this.groups) {
            GroupUi group = (GroupUi) item;
            if (group.groupId.equals(groupId)) return group;
        }
        return null;
    }
}
