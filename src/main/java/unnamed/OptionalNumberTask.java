package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel screen's disappearing-message timer, run as a screen action: TaskFactory2's default
 * kind (its only user; nothing in the tree builds a TaskFactory2) passes the chosen time in seconds,
 * null for off, and the task stores it for the channel (ChannelManager.put, i.e. setEphemeralTtl, as
 * ActionTask opcode 6 does for the same three values).
 */
public final class OptionalNumberTask implements Function0 {
    public final ChatManager manager;
    public final ChannelInfo channel;
    public final Integer seconds;
    public final byte kind;

    public OptionalNumberTask(ChatManager manager, ChannelInfo channel, Integer seconds, byte kind) {
        this.manager = manager;
        this.channel = channel;
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        manager.canalStore.put(channel.channelId, seconds);
        return Unit.INSTANCE;
    }
}
