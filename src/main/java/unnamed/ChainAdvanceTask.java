package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Store step at the end of ChannelManager.poll (run through ChatStore.runInTransaction): saves the
 * subscription's new chain position and, when the batch carried a header of the channel, its name
 * and description (null keeps the stored ones).
 */
public final class ChainAdvanceTask implements Function0 {
    public final ChatStore store;
    public final int lastSeq;
    public final byte[] lastHash;
    public final String channelId;
    public final String name;
    public final String description;

    public ChainAdvanceTask(ChatStore store, int lastSeq, byte[] lastHash, String channelId, String name, String description) {
        this.store = store;
        this.lastSeq = lastSeq;
        this.lastHash = lastHash;
        this.channelId = channelId;
        this.name = name;
        this.description = description;
    }

    @Override
    public final Object invoke() {
        this.store.db.execute(
                "UPDATE suscripciones SET ultimo_seq = ?, ultimo_hash = ?, nombre = COALESCE(?, nombre), descripcion = COALESCE(?, descripcion) WHERE canal_id = ?",
                new Object[]{this.lastSeq, this.lastHash, this.name, this.description, this.channelId});
        return Unit.INSTANCE;
    }
}
