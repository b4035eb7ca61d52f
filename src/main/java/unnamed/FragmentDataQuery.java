package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function0;

/**
 * The stored bytes of one incoming attachment fragment that was kept as a message before the
 * attachment's file existed (ChatEngine.receiveAttachmentFragment migrates them); null when absent.
 */
public final class FragmentDataQuery implements Function0 {
    public final ChatStore store;
    public final String peerId;
    public final String attachmentId;
    public final int index;

    public FragmentDataQuery(ChatStore store, String peerId, String attachmentId, int index) {
        this.store = store;
        this.peerId = peerId;
        this.attachmentId = attachmentId;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try (QueryResult result = store.db.query("SELECT ciphertext_blob FROM messages WHERE peer_id = ? AND direction = 'incoming' AND msg_type = 'fragment' AND id LIKE ? AND fragment_index = ?",
                new Object[]{peerId, attachmentId + "-%", index})) {
            Cursor cursor = result.cursor;
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        }
    }
}
