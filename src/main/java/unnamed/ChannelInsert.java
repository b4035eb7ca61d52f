package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the subscription of a joined channel (ChatActionTask, importing a v3 invite): its id,
 * name, onion address, channel hash and read key, and the sequence number reading starts from. A
 * subscription already held for that id takes the invite's address, keys and start, and is read
 * again from there; its name, local name and read mark stay.
 */
public final class ChannelInsert implements Function0 {
    public final ChatDatabase store;
    public final String channelId;
    public final String name;
    public final String onion;
    public final byte[] channelHash;
    public final byte[] readKey;
    public final int startSeq;

    public ChannelInsert(ChatDatabase store, String channelId, String name, String onion, byte[] channelHash, byte[] readKey, int startSeq) {
        this.store = store;
        this.channelId = channelId;
        this.name = name;
        this.onion = onion;
        this.channelHash = channelHash;
        this.readKey = readKey;
        this.startSeq = startSeq;
    }

    @Override
    public Object invoke() {
        double now = System.currentTimeMillis() / 1000.0;
        store.db.execute("INSERT INTO suscripciones (canal_id, nombre, onion, clave_lectura, canal_hash, desde_seq, created_at) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?) ON CONFLICT(canal_id) DO UPDATE SET onion = excluded.onion, "
                + "clave_lectura = excluded.clave_lectura, canal_hash = excluded.canal_hash, desde_seq = excluded.desde_seq, "
                + "ultimo_seq = -1, ultimo_hash = NULL, caducada = 0",
                new Object[]{channelId, name, onion, readKey, channelHash, startSeq, now});
        return Unit.INSTANCE;
    }
}
