package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel screen's on/off setting, run as a screen action: TaskFactory2 kind 6 (its only user;
 * nothing in the tree builds a TaskFactory2) passes kind 0, the manager, the channel and the switch
 * value. Reading: the only on/off setting a followed channel keeps is its background polling (the
 * subscription's sondeo_fondo column, read back as ChannelRecord's backgroundPolling), so the task
 * stores it and lets ChannelManager publish the changed feed, as its other setters do.
 */
public final class ToggleTask implements Function0 {
    public final byte kind;
    public final ChatManager manager;
    public final ChannelInfo channel;
    public final boolean enabled;

    public ToggleTask(byte kind, ChatManager manager, ChannelInfo channel, boolean enabled) {
        this.kind = kind;
        this.manager = manager;
        this.channel = channel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        ChannelManager channels = manager.canalStore;
        ChatStore store = channels.store;
        DbLock lock = store.transactions;
        lock.lock();
        try {
            store.db.execute("UPDATE suscripciones SET sondeo_fondo = ? WHERE canal_id = ?",
                    new Object[]{enabled ? 1 : 0, channel.channelId});
        } finally {
            lock.unlock();
        }
        channels.refresh();
        return Unit.INSTANCE;
    }
}
