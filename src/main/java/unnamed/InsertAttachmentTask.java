package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Inserts a row of transferencias (run through ChatStore.runInTransaction): id, peer, direction
 * ("incoming" or "outgoing"), where the file is read from, MIME type, caption, timer, byte count,
 * fragment count and size, header and trailer lengths, and whether the file sits in the vault.
 * created_at is now in seconds.
 */
public final class InsertAttachmentTask implements Function0 {
    public final ChatStore store;
    public final String id;
    public final String peerId;
    public final String direction;
    public final String source;
    public final String mimeType;
    public final String caption;
    public final Integer timer;
    public final long bytes;
    public final int total;
    public final int fragmentSize;
    public final int headerLength;
    public final int trailerLength;
    public final boolean inVault;

    public InsertAttachmentTask(ChatStore store, String id, String peerId, String direction, String source, String mimeType, String caption,
            Integer timer, long bytes, int total, int fragmentSize, int headerLength, int trailerLength, boolean inVault) {
        this.store = store;
        this.id = id;
        this.peerId = peerId;
        this.direction = direction;
        this.source = source;
        this.mimeType = mimeType;
        this.caption = caption;
        this.timer = timer;
        this.bytes = bytes;
        this.total = total;
        this.fragmentSize = fragmentSize;
        this.headerLength = headerLength;
        this.trailerLength = trailerLength;
        this.inVault = inVault;
    }

    @Override
    public final Object invoke() {
        store.db.execute("INSERT INTO transferencias (id, peer_id, direccion, origen, tipo, pie, ephemeral_ttl, bytes, total, tam_fragmento, cabecera, cola, en_boveda, created_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{id, peerId, direction, source, mimeType, caption, timer, bytes, total, fragmentSize, headerLength, trailerLength, inVault ? 1 : 0, System.currentTimeMillis() / 1000.0});
        return Unit.INSTANCE;
    }
}
