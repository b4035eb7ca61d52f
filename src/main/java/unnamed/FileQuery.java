package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Names of a chat's files in the attachment folder (ChatEngine.deleteAttachments): the ids of its
 * attachment and reel-copy messages and, with includeAll, also of its transfers, whose files are
 * named by transfer id.
 */
public final class FileQuery implements Function0 {
    public final ChatStore store;
    public final boolean includeAll;
    public final String peerId;
    public final byte kind;

    public FileQuery(ChatStore store, boolean includeAll, String peerId, byte kind) {
        this.store = store;
        this.includeAll = includeAll;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String sql = "SELECT id FROM messages WHERE peer_id = ? AND msg_type IN ('attachment', 'reel_copia')";
        Object[] args = new Object[]{peerId};
        if (includeAll) {
            sql = sql + " UNION SELECT id FROM transferencias WHERE peer_id = ?";
            args = new Object[]{peerId, peerId};
        }
        List<String> names = new ArrayList<>();
        try (QueryResult result = store.db.query(sql, args)) {
            Cursor cursor = result.cursor;
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
