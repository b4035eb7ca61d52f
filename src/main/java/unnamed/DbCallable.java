package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;

/**
 * Group-message writes run in a store transaction. Kind 12 (ChatEngine.handleGroupMessage) keeps a
 * message from a sender not yet known as a member as a 'group_orphan' row of the group, sealed
 * blob and sender, to be replayed once the sender is a member; false when the group already holds
 * store.batchSize orphans and the message is dropped.
 */
public final class DbCallable implements Function0 {
    public final ChatDatabase store;
    public final String groupId;
    public final String messageId;
    public final byte[] blob;
    public final String sender;
    public final byte kind;

    public DbCallable(ChatDatabase store, String groupId, String messageId, byte[] blob, String sender, byte kind) {
        this.store = store;
        this.groupId = groupId;
        this.messageId = messageId;
        this.blob = blob;
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SqlDatabase db = this.store.db;
        int count;
        try (QueryResult result = db.query("SELECT COUNT(*) FROM messages WHERE peer_id = ? AND msg_type = 'group_orphan'", new Object[]{this.groupId})) {
            Cursor cursor = result.cursor;
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        if (count >= this.store.batchSize) return Boolean.FALSE;
        db.execute("INSERT OR IGNORE INTO messages (id, peer_id, direction, ciphertext_blob, body, msg_type, state, created_at, read, remitente)"
                + " VALUES (?, ?, 'incoming', ?, '', 'group_orphan', 'acked', ?, 0, ?)",
                new Object[]{this.messageId, this.groupId, this.blob, System.currentTimeMillis() / 1000.0, this.sender});
        return Boolean.TRUE;
    }
}
