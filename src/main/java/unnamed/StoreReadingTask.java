package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Store step of ChannelManager.poll (run through ChatStore.runInTransaction): stores one verified
 * post of a subscription as a reading, arrival time now, and moves the subscription's chain
 * position (ultimo_seq, ultimo_hash) to it in the same transaction.
 */
public final class StoreReadingTask implements Function0 {
    public final ChatStore store;
    public final String channelId;
    public final int seq;
    public final double timestamp;
    public final byte[] body;
    public final byte[] hash;

    public StoreReadingTask(ChatStore store, String channelId, int seq, double timestamp, byte[] body, byte[] hash) {
        this.store = store;
        this.channelId = channelId;
        this.seq = seq;
        this.timestamp = timestamp;
        this.body = body;
        this.hash = hash;
    }

    @Override
    public final Object invoke() {
        SqlDatabase db = this.store.db;
        db.execute("INSERT OR REPLACE INTO lecturas (canal_id, seq, fecha, cuerpo, llegada) VALUES (?, ?, ?, ?, ?)",
                new Object[]{this.channelId, this.seq, this.timestamp, this.body, System.currentTimeMillis() / 1000.0});
        db.execute("UPDATE suscripciones SET ultimo_seq = ?, ultimo_hash = ? WHERE canal_id = ?",
                new Object[]{this.seq, this.hash, this.channelId});
        return Unit.INSTANCE;
    }
}
