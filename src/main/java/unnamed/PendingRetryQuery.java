package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * The ids of a peer's outgoing messages to send again (ChatEngine.sendPendingAcks, kind 0), oldest
 * first: sent but unconfirmed and failed ones; with force (the user's retry) also the pending ones
 * still waiting out their backoff. Messages inside a mailbox package are left to the package.
 */
public final class PendingRetryQuery implements Function0<Object> {
    public final ChatStore store;
    public final boolean force;
    public final String peerId;
    public final byte kind;

    public PendingRetryQuery(ChatStore store, boolean force, String peerId, byte kind) {
        this.store = store;
        this.force = force;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String states = force ? "('pending', 'sent_unconfirmed', 'failed')" : "('sent_unconfirmed', 'failed')";
        List ids = new ArrayList();
        try (QueryResult result = store.db.query("SELECT id FROM messages WHERE peer_id = ? AND direction = 'outgoing' AND state IN " + states
                + " ORDER BY created_at, id", new Object[]{peerId})) {
            Cursor cursor = result.cursor;
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
