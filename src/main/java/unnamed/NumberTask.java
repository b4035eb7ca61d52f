package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The channel screen's number action: TaskFactory2 kind 3 (its only user; nothing in the tree
 * builds a TaskFactory2) passes the manager, the channel, a sequence number and kind 5. Reading: the
 * one number kept per followed channel that the screen moves is its read mark, so the mark moves up
 * to that sequence number (never down, as ChannelManager.markChannelRead does) and the channel state
 * is rebuilt.
 */
public final class NumberTask implements Function0 {
    public final ChatManager manager;
    public final ChannelInfo channel;
    public final int seq;
    public final byte kind;

    public NumberTask(ChatManager manager, ChannelInfo channel, int seq, byte kind) {
        this.manager = manager;
        this.channel = channel;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChannelManager channels = manager.canalStore;
        ChatStore store = channels.store;
        DbLock lock = store.transactions;
        lock.lock();
        try {
            store.db.execute("UPDATE suscripciones SET leido_hasta = MAX(leido_hasta, ?) WHERE canal_id = ?",
                    new Object[]{seq, channel.channelId});
        } finally {
            lock.unlock();
        }
        channels.refresh();
        return Unit.INSTANCE;
    }
}
