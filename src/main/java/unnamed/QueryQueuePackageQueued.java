package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records a mailbox package built by ChatEngine.buildPackage: a new 'activo' row in paquetes (epoch
 * is the peer's ratchet step, bytes the size of the package head) and its direct messages moved to
 * 'en_paquete' under the package id. Run inside the store's transaction.
 */
public final class QueryQueuePackageQueued implements Function0 {
    public final ChatStore store;
    public final String packageId;
    public final String peerId;
    public final int epoch;
    public final List messageIds;
    public final long bytes;

    public QueryQueuePackageQueued(ChatStore store, String packageId, String peerId, int epoch, List messageIds, long bytes) {
        this.store = store;
        this.packageId = packageId;
        this.peerId = peerId;
        this.epoch = epoch;
        this.messageIds = messageIds;
        this.bytes = bytes;
    }

    @Override
    public Object invoke() {
        SqlDatabase db = store.db;
        db.execute("INSERT INTO paquetes (id, peer_id, epoca, n_sobres, bytes, estado, created_at) VALUES (?, ?, ?, ?, ?, 'activo', ?)",
                new Object[]{packageId, peerId, epoch, messageIds.size(), bytes, System.currentTimeMillis() / 1000.0});
        for (Object id : messageIds) {
            db.execute("UPDATE messages SET state = 'en_paquete', paquete_id = ? WHERE id = ?", new Object[]{packageId, id});
        }
        return Unit.INSTANCE;
    }
}
