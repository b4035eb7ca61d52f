package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel screen's text setting, run as a screen action: TaskFactory2 kinds 0, 1, 2 and 5 (its
 * only user; nothing in the tree builds a TaskFactory2) pass the manager, the channel, the typed
 * text and kinds 3, 0, 2 and 1. Reading: the only text a channel keeps per channel on this phone is
 * its local name (ChannelManager.setLocalName, a blank text shows the channel's own name again), so
 * every kind stores it there, as OptionalNumberTask and ToggleTask keep their kind unread.
 */
public final class RepositoryTask implements Function0 {
    public final ChatManager manager;
    public final ChannelInfo channel;
    public final String text;
    public final byte kind;

    public RepositoryTask(ChatManager manager, ChannelInfo channel, String text, byte kind) {
        this.manager = manager;
        this.channel = channel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        manager.canalStore.setLocalName(channel.channelId, text);
        return Unit.INSTANCE;
    }
}
